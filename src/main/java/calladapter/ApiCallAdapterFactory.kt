/*
 * Turns Retrofit methods that return Result<T> into calls that never fail outwardly. get() accepts
 * only a Call whose type argument is Result<X>. It builds a ResultCallAdapter whose response type
 * is X, and that adapter wraps each real Call in a ResultCall. ResultCall delegates everything to
 * the real call but reports every outcome, whether an HTTP error, a missing body or a thrown
 * exception, as a successful Response carrying a Result.
 */
package calladapter

import errors.AppError
import okhttp3.Request
import okio.Timeout
import result.Result
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets an API declare `suspend fun x(): Result<T>`: a 2xx answer gives Result.Success(body), an HTTP error
 * (or an empty answer) Result.Failure(AppError(status, message)), and a call that got no answer (or an unreadable one) AppError(0, message).
 * Other return types are left to Retrofit. The int argument is not used.
 */
class ApiCallAdapterFactory(val mode: Int) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next factory for this method.
        if (getRawType(returnType) != Call::class.java) return null
        val resultType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(resultType) != Result::class.java) return null
        // The inner argument is what the converter parses. For example, Call<Result<List<Match>>>
        // gives resultType Result<List<Match>> and body type List<Match>.
        return ResultCallAdapter<Any>(getParameterUpperBound(0, resultType as ParameterizedType))
    }
}

private class ResultCallAdapter<T : Any>(private val bodyType: Type) : CallAdapter<T, Call<Result<T>>> {
    override fun responseType(): Type = bodyType

    override fun adapt(call: Call<T>): Call<Result<T>> = ResultCall(call)
}

private class ResultCall<T : Any>(private val delegate: Call<T>) : Call<Result<T>> {
    override fun enqueue(callback: Callback<Result<T>>) {
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // HTTP errors also come back as Response.success here; the error lives inside the
                // Result.
                callback.onResponse(this@ResultCall, Response.success(response.toResult()))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // A network failure is handed to onResponse as a Failure, so this wrapper never
                // calls the outer callback's onFailure.
                callback.onResponse(this@ResultCall, Response.success(t.toFailure()))
            }
        })
    }

    /**
     * runCatching covers both an exception thrown by the real execute and one thrown while mapping
     * its response.
     */
    override fun execute(): Response<Result<T>> =
        Response.success(runCatching { delegate.execute().toResult() }.getOrElse { it.toFailure() })

    /**
     * The clone is wrapped again so that the copy still yields Result values.
     */
    override fun clone(): Call<Result<T>> = ResultCall(delegate.clone())
    override fun isExecuted(): Boolean = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()

    /**
     * Success needs both a 2xx status and a non-null body. A 204 with no body becomes
     * Failure(AppError(204, …)), and a 404 becomes Failure(AppError(404, its message)).
     */
    private fun Response<T>.toResult(): Result<T> =
        body()?.takeIf { isSuccessful }?.let { Result.Success(it) } ?: Result.Failure(AppError(code(), message()))

    /**
     * Code 0 marks a call without an HTTP status; toString stands in when the throwable has no
     * message.
     */
    private fun Throwable.toFailure(): Result<T> = Result.Failure(AppError(0, message ?: toString()))
}
