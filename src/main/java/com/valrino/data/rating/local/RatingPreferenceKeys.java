package com.valrino.data.rating.local;

import androidx.datastore.preferences.core.f_2;

public abstract class RatingPreferenceKeys {
    public static final f_2 latestLiveTimeKey = new f_2("latest_live_time");
    public static final f_2 neverAskAgainKey = new f_2("never_ask_again");
    public static final f_2 countOfShowKey = new f_2("count_of_show");
}
