package com.norbevex.toori.presentation.viewModel

import androidx.datastore.core.Y_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.g_2
import androidx.room.w
import androidx.work.impl.constraints.i_2
import com.norbevex.common.model.State
import com.norbevex.common.model.toError
import com.norbevex.common.model.toSuccess
import com.norbevex.recommendation.data.local.SwitchingFlowMapper
import com.norbevex.recommendation.domain.usecase.MappedFlow
import com.norbevex.toori.domain.model.Toori
import com.norbevex.toori.presentation.ui.model.TooriDetailUiState
import com.norbevex.toori.presentation.ui.model.TooriDetailsDestination
import com.valrino.navigation.DetailPreviewHost
import dao.QueryCallable
import data.AppContextHolder
import di.AppDependencies
import kotlinx.coroutines.flow.A0_2
import kotlinx.coroutines.flow.D_2
import kotlinx.coroutines.flow.m_2

public class TooriDetailViewModel(
    appContext: Y_2,
    savedStateHandle: SavedStateHandle,
    appDependencies: AppDependencies
) : ViewModel() {

    val state: A0_2<State<TooriDetailUiState>> = m_2.b(State.Loading())

    init {

        val id = DetailPreviewHost.decodeRoute(savedStateHandle, TooriDetailsDestination::class).id

        val dao = (appContext.b as AppContextHolder).tooriDao

        // Observe the stored toori row and publish it as UI state
        val query = w.a(1, "SELECT * FROM tooridto WHERE id = ? LIMIT 1")
        query.r(1, id)
        val tables = arrayOf("tooridto")
        val flow = g_2.a(dao.database, false, tables, QueryCallable(dao, query, 1))

        val caught = D_2(m_2.h(i_2(MappedFlow(flow, 2), 3))) { _, e ->
            state.j(e.toError())
        }
        m_2.o(
            SwitchingFlowMapper(
                caught,
                { toori: Toori ->
                    state.j(TooriDetailUiState(toori).toSuccess())
                },
                7
            ),
            viewModelScope
        )
    }
}
