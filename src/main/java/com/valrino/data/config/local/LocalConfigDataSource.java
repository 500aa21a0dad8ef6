/*
 * Builds the config stream from a preferences DataStore. The store's data flow goes with a
 * PreferencesCatchHandler into D_2, and that result goes with this source and 1 into
 * SwitchingFlowMapper, which is exposed as configFlow.
 */
package com.valrino.data.config.local;

import androidx.datastore.core.DataStore;

import com.norbevex.recommendation.data.local.SwitchingFlowMapper;

import kotlinx.coroutines.flow.D_2;
import kotlinx.coroutines.flow.Flow;

public final class LocalConfigDataSource {
    public final DataStore dataStore;
    public final SwitchingFlowMapper configFlow;

    public LocalConfigDataSource(DataStore dataStore) {
        this.dataStore = dataStore;
        Flow preferencesFlow = dataStore.getData();
        PreferencesCatchHandler catchHandler = new PreferencesCatchHandler();
        D_2 handledFlow = new D_2(preferencesFlow, catchHandler);
        this.configFlow = new SwitchingFlowMapper(handledFlow, this, 1);
    }

}
