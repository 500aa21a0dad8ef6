/*
 * Observes one stored toori, chosen by the id in the navigation route, and mirrors it into the
 * state flow. A Room query flow re-runs whenever the tooridto table changes. Each row becomes a
 * domain Toori and is published as success, while an upstream failure is published as an error and
 * ends the observation.
 */
package com.norbevex.toori.presentation.viewModel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.database.dao.DaoCallable
import com.norbevex.common.model.State
import com.norbevex.common.model.toError
import com.norbevex.common.model.toSuccess
import com.norbevex.toori.data.model.TooriDTO
import com.norbevex.toori.domain.model.Toori
import com.norbevex.toori.domain.usecase.toToori
import com.norbevex.toori.presentation.ui.model.TooriDetailUiState
import com.norbevex.toori.presentation.ui.model.TooriDetailsDestination
import errors.AppError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import tooridb.TooriDao

public class TooriDetailViewModel(
    dao: TooriDao,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * If no row has this id, filterNotNull drops the null results and the state stays Loading
     * until a row appears or the query fails.
     */
    val state = MutableStateFlow<State<TooriDetailUiState>>(State.Loading())

    init {

        val id = savedStateHandle.toRoute<TooriDetailsDestination>().id

        // Observe the stored toori row and publish it as UI state
        val query = RoomSQLiteQuery.acquire("SELECT * FROM tooridto WHERE id = ? LIMIT 1", 1)
        // Binds the route id to the only placeholder, matching the argument count of 1 given to
        // acquire.
        query.bindLong(1, id)
        val tables = arrayOf("tooridto")
        val flow = CoroutinesRoom.createFlow(dao.database, false, tables, DaoCallable(2, dao, query))

        // distinctUntilChanged skips republishing when a table change leaves this toori equal to
        // the last one. Because catch sits before onEach, it handles only query and mapping
        // failures, not failures in the state update.
        val caught = flow.filterNotNull().map { (it as TooriDTO).toToori() }.distinctUntilChanged().catch { e ->
            state.value = AppError(0, e.message.orEmpty()).toError()
        }
        caught.onEach { toori: Toori ->
            state.value = TooriDetailUiState(toori).toSuccess()
        }.launchIn(viewModelScope)
    }
}
