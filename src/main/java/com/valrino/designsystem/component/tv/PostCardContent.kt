/*
 * Renders a TV post card as a composable-style function object. It builds a full-width node
 * holding the team header and, only when selected, an indicator, then draws the title padded by 12
 * on both axes. The second argument must be the composer and the third a Number of change flags.
 * The first argument is never read, and Unit is returned either way.
 */
package com.valrino.designsystem.component.tv

import androidx.compose.foundation.layout.b0_2
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.q_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.compose.ui.m_2
import androidx.compose.ui.node.i_2
import cards.TvSelectedIndicator
import cards.TvTeamHeader
import cards.TvTitle

class PostCardContent(
    val title: String,
    val logo: String,
    val displayName: String,
    val home: Boolean,
    val selected: Boolean,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as n_2
        val changed = (p3 as Number).toInt()
        // All drawing is skipped only when bit 16 is set, bit 1 is clear and x() returns true. For
        // example, changed 16 gives 16 and 17 = 16, so it can skip, while 17 or 0 always draws.
        if ((changed and 17) == 16 && (composer as r_2).x()) {
            composer.K()
        } else {
            val base = m_2.a
            val fillWidth = b0_2.d(base, 1f)
            // Full-width layout node holding the team header and the optional indicator.
            val measurePolicy = q_2.e(androidx.compose.ui.a_2.c, false)
            val composerImpl = composer as r_2
            val keyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = androidx.compose.ui.q_2.d(composer, fillWidth)
            val factory = i_2.b
            composerImpl.T()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.c0()
            }
            d_2.T(i_2.e, composer, measurePolicy)
            d_2.T(i_2.d, composer, localMap)
            val setKeyHash = i_2.f
            // keyHash is read before the node is opened, so the helper runs when O is set or when
            // G() no longer equals that earlier value.
            if (composerImpl.O || composerImpl.G() != keyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.D(keyHash, composerImpl, keyHash, setKeyHash)
            }
            d_2.T(i_2.c, composer, materialized)
            TvTeamHeader(
                logoUrl = logo,
                displayName = displayName,
                isHome = home,
                isSelected = selected,
                composer = composer,
                changed = 0,
            )
            composerImpl.P(353360535)
            // Only this call is conditional. It sits between P with a fixed key and p(false),
            // while the header and title are emitted regardless of selection.
            if (selected) {
                TvSelectedIndicator(0, composer)
            }
            composerImpl.p(false)
            composerImpl.p(true)
            val padding = 12f
            TvTitle(
                title = title,
                modifier = j_2.m(base, padding, padding),
                composer = composer,
                changed = 0,
            )
        }
        return Unit
    }
}
