/*
 * Checks ApiCallAdapterFactory: HTTP answers become Result.Success or Result.Failure with the
 * status code and message, and a call that gets no answer fails with code 0.
 */
package calladapter

import config.AppConfigModule
import errors.AppError
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.Result
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiCallAdapterFactoryTest {
    interface Api {
        @GET("names")
        suspend fun names(): Result<List<String>>
    }

    // An answer with [status] made on the client, or (null) a real call to [baseUrl].
    private fun api(status: Int?, baseUrl: String = "http://127.0.0.1/api/") = Retrofit.Builder()
        .client(OkHttpClient.Builder().apply {
            // The interceptor never calls chain.proceed, so no request leaves the client, and each
            // status comes with the same JSON list body.
            if (status != null) addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(status).message("status $status")
                    .body("""["ali","sara"]""".toResponseBody()).build()
            }
        }.build())
        .baseUrl(baseUrl)
        .addConverterFactory(MoshiConverterFactory.create(AppConfigModule.provideMoshi()))
        .addCallAdapterFactory(ApiCallAdapterFactory(0))
        .build().create(Api::class.java)

    @Test
    fun answersBecomeSuccessOrFailureWithTheStatusAndNoAnswerIsCodeZero() = runBlocking {
        assertEquals(Result.Success(listOf("ali", "sara")), api(200).names())
        // A non-2xx status gives Failure even though the body is a valid list, and the error
        // message is the HTTP status message.
        assertEquals(Result.Failure(AppError(404, "status 404")), api(404).names())
        assertEquals(Result.Failure(AppError(500, "status 500")), api(500).names())
        // The socket takes a free port and closes it right away, so connecting to that port should
        // be refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        val unreachable = api(null, "http://127.0.0.1:$closedPort/api/").names()
        // No HTTP answer means no status, which shows up as error code 0.
        assertEquals(0, (unreachable as Result.Failure).error.code)
    }
}
