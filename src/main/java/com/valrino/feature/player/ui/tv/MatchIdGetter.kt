/*
 * Reads a language's matchId, the value used as its lazy list key.
 */
package com.valrino.feature.player.ui.tv

import com.valrino.core.model.Language

internal val matchIdGetter: (Language) -> Int = { x -> x.matchId }
