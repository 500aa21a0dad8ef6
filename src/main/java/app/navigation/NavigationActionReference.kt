package app.navigation

import androidx.navigation.c0_2
import com.valrino.navigation.screen.Screen

class NavigationActionReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val index: Int,
) : kotlin.jvm.internal.a_2(arity, flags, owner, boundReceiver, name, signature), () -> Any? {

    override fun invoke(): Any? {
        when (index) {
            0 -> (receiver as c0_2).r()
            1 -> (receiver as c0_2).r()
            2 -> (receiver as c0_2).r()
            else -> (receiver as c0_2).o(MainNavigationAction(false), Screen.Profile)
        }
        return Unit
    }
}
