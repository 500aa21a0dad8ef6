/*
 * Wraps a one-argument callback bound to a receiver and picks its action by index. Indices 0 and 1
 * both open a navigation overlay with the string argument. Any other index passes the argument to
 * b on the receiver collection, and invoke returns Unit in every case.
 */
package app.navigation

import androidx.navigation.c0_2
import com.valrino.navigation.NavigationOverlays

class AdaptedCallbackReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val index: Int,
) : kotlin.jvm.internal.a_2(arity, flags, owner, boundReceiver, name, signature), (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (index) {
            0 -> NavigationOverlays.open(receiver as c0_2, arg as String)
            1 -> NavigationOverlays.open(receiver as c0_2, arg as String)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val items = receiver as androidx.compose.runtime.collection.e_2<androidx.compose.ui.scrollcapture.m_2>
                items.b(arg as androidx.compose.ui.scrollcapture.m_2)
            }
        }
        return Unit
    }
}
