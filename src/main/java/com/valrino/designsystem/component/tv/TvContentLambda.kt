/*
 * Wraps one of two TV composables behind a single two-argument function type. A private kind tag,
 * set by the public constructors, picks the branch. Kind 0 draws TvCard from strings, and kind 1
 * forwards three callbacks and a PlayerViewModel to t.h. invoke casts its first argument to the
 * composer and never reads the second.
 */
package com.valrino.designsystem.component.tv

import androidx.compose.runtime.d_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.p_2
import cards.TvCard
import com.valrino.feature.player.viewmodel.PlayerViewModel

/**
 * The primary constructor is private, so kind always matches what the public constructors stored,
 * and the casts in invoke hold.
 */
class TvContentLambda private constructor(
    val kind: Int,
    val onAction: () -> Unit,
    val primary: Any?,
    val secondary: Any?,
    val flag: Boolean,
    val enabled: Boolean,
    val extra: Any?,
    val modifier: Any?,
    val changed: Int,
) : (Any?, Any?) -> Any? {

    constructor(
        primary: String,
        secondary: String,
        flag: Boolean,
        extra: String,
        enabled: Boolean,
        modifier: p_2,
        onAction: () -> Unit,
        changed: Int,
    ) : this(0, onAction, primary, secondary, flag, enabled, extra, modifier, changed)

    /**
     * In this shape, primary, secondary and extra hold callbacks, and modifier holds the view
     * model.
     */
    constructor(
        onAction: () -> Unit,
        primary: () -> Unit,
        secondary: () -> Unit,
        flag: Boolean,
        enabled: Boolean,
        extra: () -> Unit,
        modifier: PlayerViewModel,
        changed: Int,
    ) : this(1, onAction, primary, secondary, flag, enabled, extra, modifier, changed)

    override fun invoke(p1: Any?, p2: Any?): Any {
        if (kind == 0) {
            (p1 as n_2).let { composer ->
                TvCard(
                    title = primary as String,
                    subtitle = secondary as String,
                    selected = flag,
                    imageUrl = extra as String,
                    compact = enabled,
                    modifier = modifier as p_2,
                    onClick = onAction,
                    composer = composer,
                    changed = d_2.W(changed or 1),
                )
            }
        } else {
            val composer = p1 as n_2
            // The lowest bit is forced on before d_2.W, so changed 4 becomes 5 and 5 stays 5.
            val changed = d_2.W(changed or 1)
            androidx.work.impl.t.h(onAction, primary as () -> Unit, secondary as () -> Unit, flag, enabled, extra as () -> Unit, modifier as PlayerViewModel, composer, changed)
        }
        return Unit
    }
}
