/*
 * Adds device details to outgoing OkHttp requests. It appends a device_type query parameter taken
 * from AppConfig and URL-encodes the manufacturer and model. It then runs a block, given this
 * interceptor, the request builder, the chain and the new URL, to completion on the calling
 * thread. Any failure propagates unchanged.
 */
package com.valrino.config.di;

import android.os.Build;

import com.valrino.core.model.AppConfig;
import com.valrino.domain.config.usecase.GetAdIdUseCase;
import com.valrino.domain.config.usecase.GetAfcnUseCase;
import com.squareup.moshi.Moshi;

import java.net.URLEncoder;

import javax.inject.Provider;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AppConfigInterceptor implements Interceptor {
    /**
     * Not read in intercept itself; the block built there receives this whole instance.
     */
    public final Moshi moshi;
    public final AppConfig appConfig;
    public final Provider<GetAfcnUseCase> afcnProvider;
    public final Provider<GetAdIdUseCase> adIdProvider;

    public AppConfigInterceptor(Moshi moshi, AppConfig appConfig, Provider<GetAfcnUseCase> afcnProvider, Provider<GetAdIdUseCase> adIdProvider) {
        this.moshi = moshi;
        this.appConfig = appConfig;
        this.afcnProvider = afcnProvider;
        this.adIdProvider = adIdProvider;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            Request request = chain.request();
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            // addQueryParameter appends rather than replaces, so a URL that already carries
            // device_type ends up with two.
            urlBuilder.addQueryParameter("device_type", this.appConfig.getDeviceType());
            HttpUrl url = urlBuilder.build();
            Request.Builder requestBuilder = request.newBuilder();
            // URLEncoder keeps letters, digits and '*' and turns spaces into '+', so manufacturer
            // Foo and model Bar 2 give Foo*Bar+2.
            String deviceName = URLEncoder.encode(Build.MANUFACTURER + "*" + Build.MODEL, "UTF-8");
            UserAgentInterceptorLambda block = new UserAgentInterceptorLambda(this, deviceName, requestBuilder, chain, url);
            // runBlocking holds the OkHttp thread until the block finishes and returns the block's
            // Response as this method's result.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (Throwable e) {
            // rethrow never returns, so the outer throw only shows the compiler that the method
            // ends here; the original Throwable propagates as it is.
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions (such as the encoder's) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot fail and the exception leaves
        // unwrapped.
        throw (T) thrown;
    }
}
