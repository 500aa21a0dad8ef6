package com.valrino.data.config.local;

public abstract class ConfigPreferenceKeys {
    public static final androidx.datastore.preferences.core.f_2 afcnKey = new androidx.datastore.preferences.core.f_2("afcn");
    public static final androidx.datastore.preferences.core.f_2 adidKey = new androidx.datastore.preferences.core.f_2("adid");
    public static final androidx.datastore.preferences.core.f_2 loginUrlKey = new androidx.datastore.preferences.core.f_2("login_url");
    public static final androidx.datastore.preferences.core.f_2 multiLanguageKey = new androidx.datastore.preferences.core.f_2("multi_language");
}
