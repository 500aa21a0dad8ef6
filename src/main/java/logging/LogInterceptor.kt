package logging

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

/** okhttp's HttpLoggingInterceptor, its level given as 1 = NONE, 2 = BASIC, 3 = HEADERS, 4 = BODY. */
class LogInterceptor(private val delegate: HttpLoggingInterceptor = HttpLoggingInterceptor()) : Interceptor by delegate {
    var level: Int = 1
        set(value) {
            field = value
            delegate.level = HttpLoggingInterceptor.Level.entries[value - 1]
        }
}
