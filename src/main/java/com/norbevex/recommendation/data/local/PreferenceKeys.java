package com.norbevex.recommendation.data.local;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class PreferenceKeys {
    /**
     * The DataStore key, named channel_id, under which a long channel id is stored.
     */
    public static final Preferences.Key<Long> CHANNEL_ID_KEY = PreferencesKeys.longKey("channel_id");
}
