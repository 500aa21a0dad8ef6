/*
 * Wraps AdTrace.onPause as a no-argument function object, shared through one static instance, for
 * places that take a () -> Any? callback.
 */
package app.di

import io.adtrace.sdk.AdTrace
import kotlin.jvm.internal.FunctionReferenceImpl

class OnPauseAction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function0<Any?> {

    override fun invoke() {
        AdTrace.onPause()
    }

    companion object {
        @JvmField
        val instance = OnPauseAction(0, AdTrace::class.java, "onPause", "onPause()V", 0)
    }
}
