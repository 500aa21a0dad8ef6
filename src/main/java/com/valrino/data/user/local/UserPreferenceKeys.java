package com.valrino.data.user.local;

public abstract class UserPreferenceKeys {
    public static final androidx.datastore.preferences.core.f_2 jwtKey = new androidx.datastore.preferences.core.f_2("jwt");
    public static final androidx.datastore.preferences.core.f_2 mobileKey = new androidx.datastore.preferences.core.f_2("mobile");
    public static final androidx.datastore.preferences.core.f_2 userIdKey = new androidx.datastore.preferences.core.f_2("user_id");
    public static final androidx.datastore.preferences.core.f_2 userNameKey = new androidx.datastore.preferences.core.f_2("user_name");
}
