/*
 * Renders one navigation drawer entry as a seven-argument function taking a drawer value, a
 * DrawerItem, a modifier, a selection flag, a selection callback, a composer and change bits. It
 * first folds each argument's change state into dirty, then either skips via K() or builds the
 * entry. The build animates an i_2.a width toward 8 when open and 0 when closed. It picks
 * container colors from isSelected and the AppColors in ThemeLocals.localColors, and caches a
 * ScreenActionHandler click action. All of these go to C0_2.a, with DrawerContentLambda(item,
 * indicatorWidth, drawerValue, 0) as content.
 */
package app.ui.compose

import app.navigation.ScreenActionHandler
import anim.KeyframesLambda
import androidx.compose.animation.core.U_2
import androidx.compose.animation.core.V_2
import androidx.compose.animation.core.i_2
import androidx.compose.foundation.layout.b0_2
import androidx.compose.foundation.layout.j_2
import androidx.compose.runtime.m_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.compose.ui.graphics.w
import androidx.compose.ui.p_2
import androidx.tv.material3.C0_2
import androidx.tv.material3.C_2
import androidx.tv.material3.E_2
import androidx.tv.material3.I_2
import androidx.tv.material3.T_2
import androidx.tv.material3.y_2
import colors.AppColors
import drawer.DrawerItem
import shapes.DrawerShapes
import theme.ThemeLocals

/**
 * The argument order is fixed by the casts below; a mismatched type throws ClassCastException.
 */
object NavigationDrawerItem : (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
        p6: Any?,
        p7: Any?
    ): Any? {
        val drawerValue = p1 as I_2
        val item = p2 as DrawerItem
        val modifier = p3 as p_2
        val isSelected = p4 as Boolean
        val onMenuSelected = p5 as Function1<*, *>
        val composer = p6 as n_2
        val changed = p7 as Int
        // Each argument owns a pair of bits: drawerValue 0x6, item 0x30, modifier 0x180,
        // isSelected 0xc00 and onMenuSelected 0x6000. A clear pair gets its higher bit when the
        // composer check returns true, and its lower bit otherwise. For example, changed = 0 with
        // only item's check true gives 2 | 32 | 128 | 1024 | 8192 = 9378.
        var dirty = if ((changed and 6) == 0) {
            (if ((composer as r_2).f(drawerValue)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            // Bit 0x40 of changed selects h(item) instead of f(item) for the item check.
            val itemChanged = if ((changed and 0x40) == 0) (composer as r_2).f(item) else (composer as r_2).h(item)
            dirty = dirty or (if (itemChanged) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if ((composer as r_2).f(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if ((composer as r_2).g(isSelected)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if ((composer as r_2).h(onMenuSelected)) 16384 else 8192)
        }
        // 0x12493 keeps bit 0, bit 0x10000 and the lower bit of each pair. Skipping needs exactly
        // 74898, meaning every lower bit and 0x10000 are set, bit 0 is clear, and x() returns
        // true. The example 9378 masks to 9346, so the entry is built.
        if ((0x12493 and dirty) == 74898 && (composer as r_2).x()) {
            (composer as r_2).K()
        } else {
            val composerImpl = composer as r_2
            composerImpl.P(1000072093)
            // This uses the same marker check as DrawerSlot, but with KeyframesLambda(2).
            var keyframesBlock = composerImpl.G()
            val empty = m_2.a
            if (keyframesBlock === empty) {
                keyframesBlock = KeyframesLambda(2)
                composerImpl.Z(keyframesBlock)
            }
            val keyframesInit = keyframesBlock as Function1<U_2, *>
            composerImpl.p(false)
            val keyframesConfig = U_2()
            keyframesInit.invoke(keyframesConfig)
            val keyframesSpec = V_2(keyframesConfig)
            val open = I_2.Open
            // The result goes to DrawerContentLambda as its content and sets the width there.
            val indicatorWidth = i_2.a(if (drawerValue == open) 8f else 0f, keyframesSpec, "", composerImpl, 432, 8)
            val shape = y_2.c(DrawerShapes.itemShape, null, composerImpl, 30)
            val scale = y_2.b(29, 1.0F)
            composerImpl.P(1000086085)
            // A selected item applies w.b to h() of the E_2.a value with 0.5, while an unselected
            // item uses w.f.
            val containerColor = if (isSelected) {
                w.b((composerImpl.k(E_2.a) as C_2).h(), 0.5F)
            } else {
                w.f
            }
            composerImpl.p(false)
            // These two colors do not depend on isSelected.
            val focusedContainerColor = w.b
            val pressedColor = w.f
            composerImpl.P(-259210089)
            val appColors = composerImpl.k(ThemeLocals.localColors) as AppColors
            composerImpl.p(false)
            val itemColors = y_2.a(
                containerColor,
                0L,
                appColors.accentColor,
                focusedContainerColor,
                pressedColor,
                composerImpl,
                1575936,
                178
            )
            // As in DrawerSlot, an open drawer chains b0_2.l with T_2.a onto the modifier, and a
            // closed one chains m_2.a.
            val itemModifier = j_2.n(j_2.o(modifier, 8f, 0.0F, 0.0F, 0.0F, 14), 0.0F, 10f, 1)
                .z(if (drawerValue == open) b0_2.l(androidx.compose.ui.m_2.a, T_2.a) else androidx.compose.ui.m_2.a)
            composerImpl.P(1000082587)
            // Recreate the click handler when the item or the callback changed
            val invalid = ((0xe000 and dirty) == 16384) or
                !((dirty and 0x70) != 32 && ((dirty and 0x40) == 0 || !composerImpl.h(item)))
            var onClick = composerImpl.G()
            if (invalid || onClick === empty) {
                onClick = ScreenActionHandler(1, onMenuSelected, item)
                composerImpl.Z(onClick)
            }
            val onClickAction = onClick as () -> Unit
            composerImpl.p(false)
            // The content lambda is rebuilt on each run with the current item, indicatorWidth and
            // drawerValue. It is then wrapped by e_2.d under key -1_330_582_933.
            C0_2.a(
                onClickAction,
                itemModifier,
                null,
                false,
                0.0F,
                shape,
                itemColors,
                scale,
                null,
                null,
                null,
                androidx.compose.runtime.internal.e_2.d(
                    -1_330_582_933,
                    DrawerContentLambda(item, indicatorWidth, drawerValue, 0),
                    composerImpl
                ),
                composerImpl,
                0,
                48,
                1820
            )
        }
        // Unit is returned on both the skip path and the build path.
        return Unit
    }
}
