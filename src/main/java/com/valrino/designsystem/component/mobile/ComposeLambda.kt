/*
 * Dispatches on kind so that one class serves as several three-argument composable bodies, with
 * value and extra left untyped and cast by each branch to what it needs. Kinds 0 and 1 emit a
 * layout node inline and honour the skip check on the third argument. Kinds 2 to 4 read a
 * CategoryUiState from the first argument and pass its title and items to
 * CategoryNavigation.CategoryRoute. Every other kind builds PlayerControlsLayout. A kind paired
 * with values of the wrong types fails with a ClassCastException at the cast.
 */
package com.valrino.designsystem.component.mobile

import androidx.compose.foundation.layout.b0_2
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.material3.q_2
import androidx.compose.material3.s_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.s1
import androidx.compose.runtime.v0_2
import androidx.compose.ui.graphics.G_2
import androidx.compose.ui.layout.L_2
import androidx.compose.ui.m_2
import androidx.compose.ui.node.i_2
import androidx.compose.ui.p_2
import kotlinx.collections.immutable.ImmutableList
import com.valrino.domain.category.model.Category
import com.valrino.feature.category.model.CategoryUiState
import com.valrino.navigation.CategoryNavigation
import common.PlayerControlsLayoutKt
import core.UnitValue
import functions.Callback0
import functions.Callback2
import functions.ComposableFunction3
import navigation.RouteHandler
import app.navigation.ViewModelActionDispatcher
import uikit.StringResources

/**
 * kind selects the branch, and value and extra carry that branch's inputs; for example, kind 1
 * expects two Strings, a header and a title.
 */
class ComposeLambda(
    @JvmField val kind: Int,
    @JvmField val value: Any?,
    @JvmField val extra: Any?,
) : ComposableFunction3 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifierCompanion = m_2.a
        val unit = UnitValue.INSTANCE
        val extra = this.extra
        val value = this.value
        val composer = p2 as n_2
        when (kind) {
            0 -> {
                val intValue = (p3 as Number).toInt()
                val composer1 = composer as r_2
                if ((intValue and 0x11) == 16 && composer1.x()) {
                    composer1.K()
                    return unit
                }
                // value must be a modifier; kind 0 never reads the first argument.
                val fillModifier: p_2 = b0_2.d(value as p_2, 1.0f)
                val themeLocal: s1 = s_2.a
                // The colour argument is the n field of what composer1.k returns for the local
                // s_2.a, so it changes with the value provided for that local.
                val backgroundModifier: p_2 = androidx.compose.foundation.q_2.e(
                    fillModifier,
                    (composer1.k(themeLocal) as q_2).n,
                    G_2.a,
                )
                val measurePolicy: L_2 = androidx.compose.foundation.layout.q_2.e(androidx.compose.ui.a_2.a, false)
                // The key hash and local map are captured before the node is emitted because they
                // are written into it below.
                val currentCompositeKeyHash = composer1.P
                val currentCompositionLocalMap: v0_2 = composer1.m()
                val materializedModifier: p_2 = androidx.compose.ui.q_2.d(composer, backgroundModifier)
                val nodeFactory: androidx.compose.ui.node.n_2 = i_2.b
                // Emits the layout node inline: create it when inserting, reuse it otherwise.
                composer1.T()
                if (composer1.O) {
                    composer1.l(nodeFactory)
                } else {
                    composer1.c0()
                }
                androidx.compose.runtime.d_2.T(i_2.e, composer, measurePolicy)
                androidx.compose.runtime.d_2.T(i_2.d, composer, currentCompositionLocalMap)
                val setCompositeKeyHash: androidx.compose.ui.node.h = i_2.f
                // The key hash is written on insertion, and otherwise only when composer1.G()
                // differs from the captured hash.
                if (composer1.O || composer1.G() != currentCompositeKeyHash) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.D(
                        currentCompositeKeyHash,
                        composer1,
                        currentCompositeKeyHash,
                        setCompositeKeyHash,
                    )
                }
                androidx.compose.runtime.d_2.T(i_2.c, composer, materializedModifier)
                // extra must be the content lambda; it runs with changed flags 0, inside the node,
                // before the closing p(true).
                val contentComposable = extra as androidx.compose.runtime.internal.d_2
                val i = 0
                contentComposable.invoke(composer, i)
                composer1.p(true)
            }

            1 -> {
                val intValue2 = (p3 as Number).toInt()
                val composer1 = composer as r_2
                if ((intValue2 and 0x11) == 16 && composer1.x()) {
                    composer1.K()
                    return unit
                }
                // Kind 1 does not use value as a modifier: it starts from the modifier companion
                // with two 1.0f calls, and its measure policy is built from 4f with a_2.k and
                // alignment a_2.n.
                val fillModifier: p_2 = j_2.d(b0_2.c(modifierCompanion, 1.0f), 1.0f)
                val horizontalAlignment: androidx.compose.ui.e_2 = androidx.compose.ui.a_2.n
                val measurePolicy: x_2 = v_2.a(
                    androidx.compose.foundation.layout.i_2.h(4f, androidx.compose.ui.a_2.k),
                    horizontalAlignment,
                    composer,
                    54,
                )
                val currentCompositeKeyHash2 = composer1.P
                val currentCompositionLocalMap2: v0_2 = composer1.m()
                val materializedModifier: p_2 = androidx.compose.ui.q_2.d(composer, fillModifier)
                val nodeFactory: androidx.compose.ui.node.n_2 = i_2.b
                // Emits the layout node inline: create it when inserting, reuse it otherwise.
                composer1.T()
                if (composer1.O) {
                    composer1.l(nodeFactory)
                } else {
                    composer1.c0()
                }
                androidx.compose.runtime.d_2.T(i_2.e, composer, measurePolicy)
                androidx.compose.runtime.d_2.T(i_2.d, composer, currentCompositionLocalMap2)
                val setCompositeKeyHash: androidx.compose.ui.node.h = i_2.f
                if (composer1.O || composer1.G() != currentCompositeKeyHash2) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.D(
                        currentCompositeKeyHash2,
                        composer1,
                        currentCompositeKeyHash2,
                        setCompositeKeyHash,
                    )
                }
                androidx.compose.runtime.d_2.T(i_2.c, composer, materializedModifier)
                // The header call is bracketed by this P(-730807719) and the p(false) below, so
                // the pair is present whether or not the header is drawn.
                composer1.P(-730807719)
                // value is the header and extra is the title, and both must be Strings.
                val header = value as String
                val length = header.length
                val title = extra as String
                // An empty header skips CardHeader entirely; a non-empty one is drawn with the
                // title passed alongside it.
                if (length > 0) {
                    StringResources.CardHeader(header, title, composer, 0)
                }
                composer1.p(false)
                // The title is always drawn, and its second argument is 2 with no header and 1
                // otherwise; for example, header "" gives 2 and header "News" gives 1.
                StringResources.CardTitle(
                    title,
                    if (header.length == 0) 2 else 1,
                    composer,
                    0,
                )
                composer1.p(true)
            }

            // Unlike kinds 0 and 1, this branch never reads the third argument, so it runs its
            // body on every call.
            2 -> {
                // Kinds 2 and 3 run identical code: the first argument must be a CategoryUiState,
                // value the action dispatcher and extra a RouteHandler, with null as the fourth
                // route argument.
                val state = p1 as CategoryUiState
                val title = state.title
                val items: ImmutableList<Category> = state.items
                val routeHandler = extra as RouteHandler
                CategoryNavigation.CategoryRoute(
                    title,
                    items,
                    value as ViewModelActionDispatcher,
                    null,
                    routeHandler,
                    composer,
                    0,
                )
            }

            3 -> {
                val state = p1 as CategoryUiState
                val title = state.title
                val items: ImmutableList<Category> = state.items
                val routeHandler = extra as RouteHandler
                CategoryNavigation.CategoryRoute(
                    title,
                    items,
                    value as ViewModelActionDispatcher,
                    null,
                    routeHandler,
                    composer,
                    0,
                )
            }

            4 -> {
                val state = p1 as CategoryUiState
                // This is the same route call as kinds 2 and 3, but extra is cast to Callback2 for
                // the handler argument.
                CategoryNavigation.CategoryRoute(
                    state.title,
                    state.items,
                    value as ViewModelActionDispatcher,
                    null,
                    extra as Callback2,
                    composer,
                    0,
                )
            }

            else -> {
                // For any other kind, value must be the focus package's r_2, combined with the
                // modifier companion, and extra is the Callback0 handed to PlayerControlsLayout.
                val playerControlsModifier: p_2 = androidx.compose.ui.focus.a_2.l(
                    modifierCompanion,
                    value as androidx.compose.ui.focus.r_2,
                )
                PlayerControlsLayoutKt.PlayerControlsLayout(
                    playerControlsModifier,
                    extra as Callback0,
                    composer,
                    0,
                )
            }
        }
        return unit
    }
}
