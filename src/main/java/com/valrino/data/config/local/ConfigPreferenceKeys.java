/*
 * Typed DataStore preference keys for stored config values, three strings and one boolean, shared
 * as static constants.
 */
package com.valrino.data.config.local;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class ConfigPreferenceKeys {
    /**
     * The string names are what gets persisted, so renaming one orphans values already saved under
     * the old name.
     */
    public static final Preferences.Key<String> afcnKey = PreferencesKeys.stringKey("afcn");
    public static final Preferences.Key<String> adidKey = PreferencesKeys.stringKey("adid");
    public static final Preferences.Key<String> loginUrlKey = PreferencesKeys.stringKey("login_url");
    public static final Preferences.Key<Boolean> multiLanguageKey = PreferencesKeys.booleanKey("multi_language");
}
