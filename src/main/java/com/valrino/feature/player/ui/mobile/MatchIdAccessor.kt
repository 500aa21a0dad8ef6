/*
 * Returns a Language's matchId, which LanguageKeyFn uses as the list key, so matchIds must be
 * unique.
 */
package com.valrino.feature.player.ui.mobile

import com.valrino.core.model.Language

internal val MatchIdAccessor = { item: Language -> item.matchId }
