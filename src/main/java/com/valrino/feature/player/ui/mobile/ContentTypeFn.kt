/*
 * Enum whose constants double as functions from a list item to a content type, so a constant can
 * be passed straight to let.
 */
package com.valrino.feature.player.ui.mobile

/**
 * İçerik türleri biçimleri için
 */
internal enum class ContentTypeFn : (Any?) -> Any? {
    LANGUAGE_TYPE,
    TRACK_TYPE,
    DEFAULT_TYPE,
    ;

    /**
     * Each of the three constants returns null for any item.
     */
    override fun invoke(item: Any?): Any? =
        when (this) {
            ContentTypeFn.LANGUAGE_TYPE ->
                null
            ContentTypeFn.TRACK_TYPE ->
                null
            ContentTypeFn.DEFAULT_TYPE ->
                null
        }
}
