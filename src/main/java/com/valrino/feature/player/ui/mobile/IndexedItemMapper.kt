package com.valrino.feature.player.ui.mobile

/**
 * Maps an item index to the content type of the item at that index.
 */
class IndexedItemMapper(
    private val items: List<Any?>
) : (Int) -> Any? {
    private val contentType: (Any?) -> Any? = MobileLambdas.itemContentType

    /**
     * Throws IndexOutOfBoundsException when index is outside items, since nothing here checks it.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
