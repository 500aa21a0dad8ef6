package com.valrino.config.di;

import I7.g_2;

import K7.h;

import android.os.Build;

import com.valrino.core.model.AppConfig;
import com.squareup.moshi.J_2;

import java.net.URLEncoder;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.A_2;

import okhttp3.B_2;
import okhttp3.G_2;
import okhttp3.r_2;
import okhttp3.s_2;
import okhttp3.u_2;

public final class AppConfigInterceptor implements u_2 {
    public final J_2 moshi;
    public final AppConfig appConfig;
    public final t6.b_2 userAgentProvider;
    public final t6.b_2 authProvider;

    public AppConfigInterceptor(J_2 moshi, AppConfig appConfig, t6.b_2 userAgentProvider, t6.b_2 authProvider) {
        this.moshi = moshi;
        this.appConfig = appConfig;
        this.userAgentProvider = userAgentProvider;
        this.authProvider = authProvider;
    }

    @Override
    public final G_2 a(g_2 chain) {
        try {
            h request = chain.e;
            r_2 urlBuilder = ((s_2) request.b).f();
            urlBuilder.a("device_type", this.appConfig.getDeviceType());
            s_2 url = urlBuilder.b();
            B_2 requestBuilder = request.i();
            String deviceName = URLEncoder.encode(Build.MANUFACTURER + "*" + Build.MODEL, "UTF-8");
            UserAgentInterceptorLambda block = new UserAgentInterceptorLambda(this, deviceName, requestBuilder, chain, url, null);
            return (G_2) A_2.x(EmptyCoroutineContext.INSTANCE, block);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions (such as the encoder's) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
