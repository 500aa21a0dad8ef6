/*
 * Content-type selectors for lazy list items. Each ignores its argument and returns null, so every
 * item of one kind shares a single content type.
 */
package com.valrino.feature.player.ui.tv

import com.norbevex.player.core.model.TrackItem
import com.valrino.core.model.Language

internal val TypeFirst = { _: Language -> null }

internal val TypeSecond = { _: TrackItem -> null }

internal val TypeThird = { _: String -> null }
