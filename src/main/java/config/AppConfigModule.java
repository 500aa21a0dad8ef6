package config;

import com.valrino.config.adapter.AdsAdapter;
import com.valrino.config.adapter.DateAdapter;
import com.valrino.core.model.AppConfig;
import com.squareup.moshi.G_2;
import com.squareup.moshi.J_2;

import json.ReflectiveAdapterFactory;

import providers.ValueProvider;

public abstract class AppConfigModule implements ValueProvider {
    public static AppConfig createAppConfig() {
        return new AppConfig(
                "YOUR_APP_ID",
                "b",
                "MediaHubTv",
                "https://www.media-hub.example/api/fa/v1/",
                false,
                252,
                "https://api.media-hub.example/v1/",
                "bazaar://details?id=com.valrino.tv",
                false,
                "android_tv",
                "2.5.2",
                "com.valrino.tv"
        );
    }

    public static J_2 createMoshi() {
        G_2 builder = new G_2();
        builder.a(new DateAdapter());
        builder.a(new AdsAdapter());
        ReflectiveAdapterFactory factory = new ReflectiveAdapterFactory();
        builder.a.add(factory);
        return new J_2(builder);
    }
}
