/*
 * Exposes the toori list as UI state. A Room query over all tooridto rows, newest date first,
 * becomes a flow that passes through GetCrabsUseCase, duplicate suppression and
 * TooriListErrorHandler before TooriListSuccessHandler gets each list. The whole pipeline is wired
 * in the constructor, so collection starts as soon as the view model is built.
 */
package com.norbevex.toori.presentation.viewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import app.database.dao.DaoCallable;

import com.norbevex.common.model.State;
import com.norbevex.crab.domain.usecase.GetCrabsUseCase;
import com.norbevex.toori.presentation.ui.model.TooriListUiState;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import tooridb.TooriDao;

public final class TooriListViewModel extends ViewModel {
    /**
     * Initial value, Loading with no data, held until the pipeline produces something.
     */
    public final MutableStateFlow<State<TooriListUiState>> uiState = StateFlowKt.MutableStateFlow(new State.Loading<>(null));

    public TooriListViewModel(TooriDao tooriDao) {
        // The query has no bind arguments, hence the count of 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tooridto ORDER BY date DESC", 0);
        String[] tableNames = {"tooridto"};
        DaoCallable queryCallable = new DaoCallable(1, tooriDao, query);
        // Room runs the callable again whenever the tooridto table is invalidated, so each write
        // to it yields a fresh emission; false means the query does not run inside a transaction.
        Flow tooriRows = CoroutinesRoom.createFlow(tooriDao.database, false, tableNames, queryCallable);
        // Consecutive equal results are dropped, so a write that leaves the list unchanged
        // triggers no update.
        Flow tooriFlow = FlowKt.distinctUntilChanged(new GetCrabsUseCase(tooriRows, 1));
        Flow handledFlow = new TooriListErrorHandler(this).catching(tooriFlow);
        // onEach sits downstream of the error handler, so it only sees values that have passed
        // through it; each value is cast to ImmutableList before the success handler is called.
        TooriListSuccessHandler successHandler = new TooriListSuccessHandler(this);
        // Collects the handled flow for as long as the view model lives
        FlowKt.launchIn(FlowKt.onEach(handledFlow, (tooris, continuation) -> successHandler.invoke((ImmutableList) tooris, continuation)), ViewModelKt.getViewModelScope(this));
    }
}
