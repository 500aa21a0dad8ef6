/*
 * Provides two three-argument function objects for the drawer, selected by i. ICON_CONTENT passes
 * one painter and a b0_2.e modifier of 36 to q_2.c. DRAWER_CONTENT builds a row whose layout
 * depends on whether the I_2 argument equals I_2.Open. In that row, a keyframes spec built from
 * KeyframesLambda(3) drives i_2.a toward 4 when open and 0 otherwise. The resulting value sets the
 * j_2.c width between the icon and the ComposableLambdas.animatedIcon block.
 */
package app.ui.compose

import anim.KeyframesLambda
import androidx.compose.animation.K_2
import androidx.compose.animation.core.U_2
import androidx.compose.animation.core.V_2
import androidx.compose.animation.core.i_2
import androidx.compose.foundation.layout.W_2
import androidx.compose.foundation.layout.a0
import androidx.compose.foundation.layout.b0_2
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.q_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.compose.ui.m_2
import androidx.tv.material3.I_2
import androidx.tv.material3.T_2
import common.ComposeUtils
import units.DpValue

/**
 * Any i other than 0 behaves as DRAWER_CONTENT.
 */
class DrawerSlot(val i: Int) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        when (i) {
            // Branch 0 reads only the composer and makes no skip check, so q_2.c runs on every
            // call.
            0 -> {
                val composer = p2 as n_2
                q_2.c(
                    ComposeUtils.loadPainter(2_131_231_013, composer, 0),
                    null,
                    b0_2.e(m_2.a, 36f),
                    null,
                    null,
                    0.0F,
                    null,
                    composer,
                    432,
                    120
                )
                return Unit
            }
            else -> {
                val drawerValue = p1 as I_2
                val composer = p2 as n_2
                val changed = (p3 as Number).toInt()
                // Bits 0b110 of changed track drawerValue. If both are clear, f(drawerValue) adds
                // 4 when true or 2 when false; if either is set, changed is used as it is. For
                // example, changed = 0 with f returning false gives dirty = 2.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as r_2).f(drawerValue)) 4 else 2)
                } else {
                    changed
                }
                // Skipping needs dirty and 0x13 to be exactly 18, plus x() returning true. dirty =
                // 18 masks to 18 and can skip, while dirty = 20 masks to 16 and always draws.
                if ((dirty and 0x13) == 18 && (composer as r_2).x()) {
                    (composer as r_2).K()
                } else {
                    val composerImpl = composer as r_2
                    composerImpl.P(-279703425)
                    // G() is compared with the m_2.a marker. Only on that match is a new
                    // KeyframesLambda(3) built and passed to Z; otherwise the returned block is
                    // used as it is.
                    var keyframesBlock = composerImpl.G()
                    if (keyframesBlock === androidx.compose.runtime.m_2.a) {
                        keyframesBlock = KeyframesLambda(3)
                        composerImpl.Z(keyframesBlock)
                    }
                    val keyframesInit = keyframesBlock as Function1<U_2, *>
                    composerImpl.p(false)
                    // A fresh U_2 is filled by the block and wrapped in V_2 on every non-skipped
                    // call, so the spec is rebuilt even when the block is not.
                    val keyframesConfig = U_2()
                    keyframesInit.invoke(keyframesConfig)
                    val keyframesSpec = V_2(keyframesConfig)
                    val open = I_2.Open
                    // The target is 4 when open and 0 otherwise, animated with keyframesSpec; the
                    // result is read below as a DpValue.
                    val spacerWidth = i_2.a(if (drawerValue == open) 4f else 0f, keyframesSpec, "", composerImpl, 432, 8)
                    val modifierCompanion = m_2.a
                    // When the drawer is open, b0_2.l at T_2.a is chained onto the row modifier;
                    // when it is closed, m_2.a itself is chained.
                    val rowModifier = j_2.l(modifierCompanion, 12f)
                        .z(if (drawerValue == open) b0_2.l(modifierCompanion, T_2.a) else modifierCompanion)
                    val alignment = androidx.compose.ui.a_2.k
                    val measurePolicy = W_2.a(androidx.compose.foundation.layout.i_2.a, alignment, composerImpl, 48)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = androidx.compose.ui.q_2.d(composerImpl, rowModifier)
                    val nodeFactory = androidx.compose.ui.node.i_2.b
                    // Emit the row layout node
                    composerImpl.T()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.c0()
                    }
                    androidx.compose.runtime.d_2.T(androidx.compose.ui.node.i_2.e, composerImpl, measurePolicy)
                    androidx.compose.runtime.d_2.T(androidx.compose.ui.node.i_2.d, composerImpl, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.i_2.f
                    if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.D(
                            compositeKeyHash,
                            composerImpl,
                            compositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    androidx.compose.runtime.d_2.T(androidx.compose.ui.node.i_2.c, composerImpl, materializedModifier)
                    val rowScope = a0.a
                    val iconModifier = b0_2.i(modifierCompanion, 36f)
                    q_2.c(
                        ComposeUtils.loadPainter(2_131_231_009, composerImpl, 0),
                        null,
                        iconModifier,
                        null,
                        null,
                        0.0F,
                        null,
                        composerImpl,
                        432,
                        120
                    )
                    // spacerWidth must hold a DpValue; any other value type fails this cast during
                    // composition.
                    j_2.c(composerImpl, b0_2.l(modifierCompanion, (spacerWidth.getValue() as DpValue).value))
                    // The second argument is true only when the drawer is open. The content is the
                    // shared ComposableLambdas.animatedIcon rather than a lambda built per call.
                    K_2.e(
                        rowScope,
                        drawerValue == open,
                        null,
                        null,
                        null,
                        null,
                        ComposableLambdas.animatedIcon,
                        composerImpl,
                        1572870,
                        30
                    )
                    // p(true) comes after the icon, the j_2.c element and the K_2.e block, and
                    // pairs with T() on every non-skipped path.
                    composerImpl.p(true)
                }
                return Unit
            }
        }
    }

    /**
     * These are the only two instances created here, one per branch, so callers reuse them instead
     * of allocating.
     */
    companion object {
        val ICON_CONTENT = DrawerSlot(0)
        val DRAWER_CONTENT = DrawerSlot(1)
    }
}
