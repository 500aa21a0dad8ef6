/*
 * Checks which of onSelect's three callbacks a MatchItem picks: a link goes to the first, live or
 * video plays, anything else opens the detail.
 */
package com.valrino.feature.shared.ui.tv

import com.valrino.core.model.MatchItem
import org.junit.Assert.assertEquals
import org.junit.Test

class MatchSelectTest {
    private fun select(item: MatchItem, isLive: Boolean): String {
        var call = ""
        // Each callback writes its own prefix, so the returned text shows which one ran and with
        // what value.
        item.onSelect(isLive, { call = "link $it" }, { call = "play $it" }, { call = "open $it" })
        return call
    }

    private val match = MatchItem("1", "m-1", "match/m-1", "", "A - B", "", "")

    @Test
    fun liveOrVideoPlaysWebLinkOpensOtherwiseTheDetail() {
        assertEquals("play m-1", select(match, isLive = true))
        assertEquals("play m-1", select(match.copy(hasVideo = true), isLive = false))
        assertEquals("open m-1", select(match, isLive = false))
        assertEquals("link https://x.example/a", select(match.copy(link = "https://x.example/a"), isLive = true))
    }
}
