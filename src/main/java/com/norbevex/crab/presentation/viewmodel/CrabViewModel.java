/*
 * Keeps the crab list state for the UI. The state starts as Loading. The constructor then starts a
 * collection, tied to the ViewModel's scope, of a Room query on the crabdto table. Each emission
 * first goes through GetCrabsUseCase and a distinct filter, then through the error handler's
 * wrapper, and finally to the success handler. Both handlers receive this ViewModel.
 */
package com.norbevex.crab.presentation.viewmodel;

import app.database.dao.DaoCallable;
import app.database.dao.DatabaseDaos;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import com.norbevex.common.model.State;
import com.norbevex.crab.domain.usecase.GetCrabsUseCase;
import com.norbevex.crab.presentation.model.CrabUiState;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CrabViewModel extends ViewModel {
    /**
     * The state starts as Loading with null data and holds that until the first emission reaches
     * one of the handlers built in the constructor.
     */
    public final MutableStateFlow<State<CrabUiState>> state = StateFlowKt.MutableStateFlow(new State.Loading<>(null));

    public CrabViewModel(DatabaseDaos dao) {
        // The query has no bind parameters, so the argument count passed to acquire is 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM crabdto", 0);
        String[] tables = {"crabdto"};
        DaoCallable callable = new DaoCallable(0, dao, query);
        // Re-runs the query whenever the crabdto table changes and feeds the rows into the state
        Flow tableFlow = CoroutinesRoom.createFlow(dao.database, false, tables, callable);
        // distinctUntilChanged drops any use-case result equal to the one before it. A table write
        // that leaves the mapped crabs unchanged therefore never reaches the handlers.
        Flow crabs = FlowKt.distinctUntilChanged(new GetCrabsUseCase(tableFlow, 0));
        CrabErrorHandler errorHandler = new CrabErrorHandler(this);
        Flow observed = errorHandler.catching(crabs);
        CrabSuccessHandler successHandler = new CrabSuccessHandler(this);
        // launchIn starts collecting at once in viewModelScope, and the collection is cancelled
        // when the ViewModel is cleared. Each list that gets through the error wrapper is cast to
        // ImmutableList and handed to the success handler.
        FlowKt.launchIn(FlowKt.onEach(observed, (crabList, continuation) -> successHandler.invoke((ImmutableList) crabList, continuation)), ViewModelKt.getViewModelScope(this));
    }

}
