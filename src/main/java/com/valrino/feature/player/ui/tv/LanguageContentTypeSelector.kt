/*
 * Adapts TypeFirst to the index-based contentType lambda a lazy list expects; the index must lie
 * within items.
 */
package com.valrino.feature.player.ui.tv

import com.valrino.core.model.Language

internal fun languageContentType(items: List<Language>): (Int) -> Any? = { index -> TypeFirst(items[index]) }
