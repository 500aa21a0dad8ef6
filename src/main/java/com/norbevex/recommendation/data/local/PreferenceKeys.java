package com.norbevex.recommendation.data.local;

public abstract class PreferenceKeys {
    public static final androidx.datastore.preferences.core.f_2 CHANNEL_ID_KEY = new androidx.datastore.preferences.core.f_2("channel_id");
}
