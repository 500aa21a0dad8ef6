/*
 * Implements a three-argument function object whose invoke draws one of two composable bodies,
 * chosen by the integer i given at construction. The constructor captures item, content and state
 * as untyped values, and invoke casts them to the types its branch expects. A caller must
 * therefore pair each i with matching arguments, or a ClassCastException is thrown. Branch 0
 * builds a row holding a drawer item's icon, a j_2.c element and a K_2.e block; every other i
 * hands the captured values to ComposeUtils.Item. NavigationDrawerItem builds it with i = 0 and
 * wraps it with e_2.d before use.
 */
package app.ui.compose

import androidx.compose.animation.K_2
import androidx.compose.foundation.layout.W_2
import androidx.compose.foundation.layout.a0
import androidx.compose.foundation.layout.b0_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r1
import androidx.compose.runtime.r_2
import androidx.compose.ui.m_2
import androidx.compose.ui.q_2
import androidx.tv.material3.I_2
import androidx.tv.material3.P
import app.navigation.ui.ScreenContentLambda2
import common.ComposeUtils
import drawer.DrawerItem
import res.StringResources
import units.DpValue

/**
 * The second and third invoke arguments are the composer and a change bitmask; neither branch
 * reads the first.
 */
class DrawerContentLambda(
    val item: Any?,
    val content: Any?,
    val state: Any?,
    val i: Int
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any i other than 0 takes the else branch, not only 1.
        when (i) {
            0 -> {
                val composer = p2 as n_2
                val changed = (p3 as Number).toInt()
                // The body is skipped, and only K() runs, when bits 0x11 of changed equal 16 and
                // composer's x() returns true. For example, changed = 16 can skip, while changed =
                // 17 masks to 17 and always draws.
                if ((changed and 0x11) == 16 && (composer as r_2).x()) {
                    (composer as r_2).K()
                } else {
                    val modifierCompanion = m_2.a
                    val paddedModifier = j_2.l(modifierCompanion, 12f)
                    val alignment = androidx.compose.ui.a_2.k
                    val measurePolicy = W_2.a(i_2.a, alignment, composer, 48)
                    val composerImpl = composer as r_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = q_2.d(composer, paddedModifier)
                    val nodeFactory = androidx.compose.ui.node.i_2.b
                    // Emit the row layout node
                    composerImpl.T()
                    // O selects between l(nodeFactory) when true and c0() otherwise; DrawerSlot
                    // uses the same pairing.
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.c0()
                    }
                    androidx.compose.runtime.d_2.T(androidx.compose.ui.node.i_2.e, composer, measurePolicy)
                    androidx.compose.runtime.d_2.T(androidx.compose.ui.node.i_2.d, composer, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.i_2.f
                    // a_2.D is called only when O is true or when G() returns something other than
                    // compositeKeyHash, so a matching value skips the call.
                    if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.D(
                            compositeKeyHash,
                            composerImpl,
                            compositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    androidx.compose.runtime.d_2.T(androidx.compose.ui.node.i_2.c, composer, materializedModifier)
                    val rowScope = a0.a
                    // A null item passes this nullable cast and reaches the throw below, after
                    // P(1646594480) is paired with p(false). A non-null item of another type fails
                    // the cast itself with ClassCastException.
                    val drawerItem = item as DrawerItem?
                    if (drawerItem !is DrawerItem) {
                        composerImpl.P(1646594480)
                        composerImpl.p(false)
                        throw NoWhenBranchMatchedException()
                    }
                    // Each P(key) in this method is followed by p(false) before the next step, so
                    // the calls stay paired.
                    composerImpl.P(-495128884)
                    val iconModifier = b0_2.i(modifierCompanion, 24f)
                    // The painter and text are loaded from drawerItem.iconRes and
                    // drawerItem.labelRes, with the modifier from b0_2.i at 24.
                    P.a(
                        ComposeUtils.loadPainter(drawerItem.iconRes, composer, 0),
                        StringResources.loadString(drawerItem.labelRes, composer),
                        iconModifier,
                        0L,
                        composer,
                        384,
                        8
                    )
                    composerImpl.p(false)
                    // content must be an r1 holding a DpValue, and that value sets the b0_2.l
                    // width. NavigationDrawerItem supplies the i_2.a result, which targets 8 when
                    // open and 0 otherwise.
                    j_2.c(composer, b0_2.l(modifierCompanion, ((content as r1).getValue() as DpValue).value))
                    // state must be an I_2, and the second argument is true only when it equals
                    // I_2.Open. The inner content is ScreenContentLambda2(drawerItem, 2), wrapped
                    // by e_2.d under key 1761833647.
                    K_2.e(
                        rowScope,
                        (state as I_2) == I_2.Open,
                        null,
                        null,
                        null,
                        null,
                        androidx.compose.runtime.internal.e_2.d(1761833647, ScreenContentLambda2(drawerItem, 2), composer),
                        composer,
                        1572870,
                        30
                    )
                    // p(true) follows all row children and pairs with the T() call above.
                    composerImpl.p(true)
                }
            }
            else -> {
                val composer = p2 as n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as r_2).x()) {
                    (composer as r_2).K()
                } else {
                    // In this branch state must be a focus r_2, item a String and content a
                    // zero-argument function. All three go straight to ComposeUtils.Item with null
                    // and flag 0.
                    val focusRequester = state as androidx.compose.ui.focus.r_2
                    ComposeUtils.Item(item as String, content as () -> Unit, focusRequester, null, composer, 0)
                }
            }
        }
        // Both branches, including the skip path, return Unit.
        return Unit
    }
}
