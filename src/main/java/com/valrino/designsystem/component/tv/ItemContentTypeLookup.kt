package com.valrino.designsystem.component.tv

class ItemContentTypeLookup(
    private val items: List<*>,
) : (Int) -> Any? {

    // Items have no content type; the lookup only touches the item at the index
    override fun invoke(index: Int): Any? {
        // Indexing still throws when index is outside the items list.
        items[index]
        return null
    }
}
