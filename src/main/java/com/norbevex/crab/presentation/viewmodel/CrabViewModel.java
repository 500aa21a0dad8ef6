package com.norbevex.crab.presentation.viewmodel;

import app.database.dao.DaoCallable;
import app.database.dao.DatabaseDaos;
import dependencies.AuxiliaryDependency;
import dependencies.SharedDependency;
import wrapper.DecorViewWrapper;

import androidx.datastore.core.Y_2;
import androidx.lifecycle.V_2;
import androidx.lifecycle.c0_2;
import androidx.room.g_2;
import androidx.room.w;

import com.norbevex.common.model.State;
import com.norbevex.crab.domain.usecase.GetCrabsUseCase;
import com.norbevex.recommendation.data.local.SwitchingFlowMapper;

import kotlinx.coroutines.flow.A0_2;
import kotlinx.coroutines.flow.D_2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.i0_2;
import kotlinx.coroutines.flow.m_2;

public final class CrabViewModel extends c0_2 {
    public final A0_2 state = m_2.b(new State.Loading<>(null, 1, null));

    public CrabViewModel(Y_2 params, SharedDependency firstDependency, SharedDependency secondDependency, AuxiliaryDependency auxiliaryDependency) {
        DatabaseDaos dao = (DatabaseDaos) ((DecorViewWrapper) params.b).instance;
        w query = w.a(0, "SELECT * FROM crabdto");
        String[] tables = {"crabdto"};
        DaoCallable callable = new DaoCallable(0, dao, query);
        // Re-runs the query whenever the crabdto table changes and feeds the rows into the state
        i0_2 tableFlow = g_2.a(dao.database, false, tables, callable);
        Flow crabs = m_2.h(new GetCrabsUseCase(tableFlow, 0));
        CrabFlowAction flowAction = new CrabFlowAction(this, null);
        D_2 observed = new D_2(crabs, flowAction);
        CrabCollectAction collectAction = new CrabCollectAction(this, null);
        m_2.o(new SwitchingFlowMapper(observed, collectAction, 7), V_2.j(this));
    }

}
