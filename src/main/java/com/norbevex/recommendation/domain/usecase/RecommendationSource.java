package com.norbevex.recommendation.domain.usecase;

import android.content.Context;
import android.content.Intent;

import com.norbevex.recommendation.model.ChannelData;
import com.valrino.R;

/** The app's channel on the TV home screen: its id, title, logo and the intent that opens the app. */
public final class RecommendationSource {
    public final ChannelData channelData;

    public RecommendationSource(Context context) {
        // The launcher category together with the package restricts the intent to this app's TV
        // launch activity.
        Intent launch = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
                .setPackage(context.getPackageName());
        this.channelData = new ChannelData(
                "valrino_matches",
                context.getString(R.string.app_name),
                R.drawable.ic_logo,
                launch.toUri(Intent.URI_INTENT_SCHEME)
        );
    }
}
