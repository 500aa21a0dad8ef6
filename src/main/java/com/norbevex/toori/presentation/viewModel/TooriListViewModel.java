package com.norbevex.toori.presentation.viewModel;

import androidx.compose.runtime.D0_2;
import androidx.lifecycle.V_2;
import androidx.lifecycle.ViewModel;
import androidx.room.w;

import com.norbevex.common.model.State;
import com.norbevex.crab.domain.usecase.GetCrabsUseCase;
import com.norbevex.recommendation.data.local.SwitchingFlowMapper;

import kotlinx.coroutines.flow.A0_2;
import kotlinx.coroutines.flow.D_2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.i0_2;
import kotlinx.coroutines.flow.m_2;

import q2.j_2;

public final class TooriListViewModel extends ViewModel {
    public final A0_2 uiState = m_2.b(new State.Loading<>(null, 1, null));

    public TooriListViewModel(D0_2 tooriStore, Y1.b_2 serviceDependency, Y1.a_2 providerDependency) {
        V2.c_2 tooriDao = (V2.c_2) ((j_2) tooriStore.b).a_3;
        w query = w.a(0, "SELECT * FROM tooridto ORDER BY date DESC");
        String[] tableNames = {"tooridto"};
        V2.b_2 queryCallable = new V2.b_2(tooriDao, query, 0);
        i0_2 tooriRows = androidx.room.g_2.a(tooriDao.a, false, tableNames, queryCallable);
        Flow tooriFlow = m_2.h(new GetCrabsUseCase(tooriRows, 1));
        TooriListTransform transform = new TooriListTransform(this, null);
        D_2 handledFlow = new D_2(tooriFlow, transform);
        TooriListCollector collector = new TooriListCollector(this, null);
        // Collects the handled flow for as long as the view model lives
        m_2.o(new SwitchingFlowMapper(handledFlow, collector, 7), V_2.j(this));
    }
}
