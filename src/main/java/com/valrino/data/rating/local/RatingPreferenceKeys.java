/*
 * Typed DataStore keys for rating state: one long, one boolean and one int. The string names are
 * the persisted keys, so changing one loses values already saved.
 */
package com.valrino.data.rating.local;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class RatingPreferenceKeys {
    public static final Preferences.Key<Long> latestLiveTimeKey = PreferencesKeys.longKey("latest_live_time");
    public static final Preferences.Key<Boolean> neverAskAgainKey = PreferencesKeys.booleanKey("never_ask_again");
    public static final Preferences.Key<Integer> countOfShowKey = PreferencesKeys.intKey("count_of_show");
}
