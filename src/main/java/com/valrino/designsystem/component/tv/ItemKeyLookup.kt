/*
 * Key function for the lazy row: it passes each index and its element to the PlayerCallbackAdapter
 * and returns that result.
 */
package com.valrino.designsystem.component.tv

import app.navigation.PlayerCallbackAdapter

class ItemKeyLookup(
    private val key: PlayerCallbackAdapter,
    private val `$items`: List<*>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key.invoke(index, `$items`.get(index))
    }
}
