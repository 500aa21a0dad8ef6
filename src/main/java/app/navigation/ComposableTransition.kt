/*
 * Supplies enter and exit transitions. ENTER (index 0) passes a spec built with 100 to i0_2.b,
 * while any other index, such as EXIT, passes the same spec to i0_2.c; the argument is ignored.
 */
package app.navigation

import androidx.compose.animation.i0_2

class ComposableTransition(@JvmField val index: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (index) {
            0 -> i0_2.b(androidx.compose.animation.core.e_2.m(100, 0, null, 6), 2)
            else -> i0_2.c(androidx.compose.animation.core.e_2.m(100, 0, null, 6), 2)
        }
    }

    companion object {
        @JvmField
        val ENTER = ComposableTransition(0)

        @JvmField
        val EXIT = ComposableTransition(1)
    }
}
