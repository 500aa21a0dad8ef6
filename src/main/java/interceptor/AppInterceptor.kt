package interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The client's two app interceptors (kind 1 runs after the config interceptor, kind 2 last); both pass the request
 * on unchanged.
 */
class AppInterceptor(val kind: Int) : Interceptor {
    /**
     * kind changes nothing here; the request goes on as it came.
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
