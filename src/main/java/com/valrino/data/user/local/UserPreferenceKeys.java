/*
 * Four string DataStore keys for user data, written with fully qualified names in place of
 * imports.
 */
package com.valrino.data.user.local;

public abstract class UserPreferenceKeys {
    public static final androidx.datastore.preferences.core.Preferences.Key<String> jwtKey = androidx.datastore.preferences.core.PreferencesKeys.stringKey("jwt");
    public static final androidx.datastore.preferences.core.Preferences.Key<String> mobileKey = androidx.datastore.preferences.core.PreferencesKeys.stringKey("mobile");
    /**
     * Stored as a string like the others, so code that reads it gets text, not a number; renaming
     * any of these names orphans data already saved.
     */
    public static final androidx.datastore.preferences.core.Preferences.Key<String> userIdKey = androidx.datastore.preferences.core.PreferencesKeys.stringKey("user_id");
    public static final androidx.datastore.preferences.core.Preferences.Key<String> userNameKey = androidx.datastore.preferences.core.PreferencesKeys.stringKey("user_name");
}
