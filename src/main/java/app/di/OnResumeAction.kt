/*
 * Wraps AdTrace.onResume as a no-argument function object, shared through one static instance, for
 * places that take a () -> Any? callback.
 */
package app.di

import io.adtrace.sdk.AdTrace
import kotlin.jvm.internal.FunctionReferenceImpl

class OnResumeAction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function0<Any?> {

    override fun invoke() {
        AdTrace.onResume()
    }

    companion object {
        @JvmField
        val instance = OnResumeAction(0, AdTrace::class.java, "onResume", "onResume()V", 0)
    }
}
