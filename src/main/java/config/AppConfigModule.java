/*
 * Supplies the app's fixed configuration and one shared JSON converter, built once when the class
 * loads, which provideMoshi always returns.
 */
package config;

import com.valrino.config.adapter.AdsAdapter;
import com.valrino.config.adapter.DateAdapter;
import com.valrino.core.model.AppConfig;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import javax.inject.Provider;

public abstract class AppConfigModule implements Provider {
    private static final Moshi MOSHI = createMoshi();

    public static Moshi provideMoshi() {
        return MOSHI;
    }

    public static AppConfig createAppConfig() {
        // Returns a new AppConfig per call with constant values; only the base URL can be
        // overridden, through a system property, and otherwise falls back to the built-in address.
        return new AppConfig(
                "YOUR_APP_ID",
                "b",
                "MediaHubTv",
                System.getProperty("valrino.baseUrl", "https://www.media-hub.example/api/fa/v1/"),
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

    public static Moshi createMoshi() {
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new DateAdapter());
        builder.add(new AdsAdapter());
        KotlinJsonAdapterFactory factory = new KotlinJsonAdapterFactory();
        // Adding the Kotlin reflection factory last means the date and ads adapters are consulted
        // first, and reflection only handles the types they decline.
        builder.addLast(factory);
        return builder.build();
    }
}
