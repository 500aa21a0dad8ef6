/*
 * Checks the Match extension functions that turn matches into UI rows and detail titles, and two
 * string helpers for tag paths and links. detail() fixes the teams, reporter and league, so
 * between cases only the id, the video link and the two scores change. strings resolves the string
 * resources that the title format and the row titles use.
 */
package com.valrino.core.model.extension

import com.valrino.core.model.Match
import com.valrino.core.model.Type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import resources.AppContextHolder

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MatchExtTest {
    private fun detail(id: String, video: String?, one: Int?, two: Int?) =
        Match.MatchDetail(id, "uuid-$id", "Match $id", "Esteghlal", "Persepolis", one, two, video, "Reporter", "Pro League", "thumb-$id")

    private val strings = AppContextHolder(RuntimeEnvironment.getApplication().resources)

    @Test
    fun matchRowsCarryTheMatchesAndALiveRowGetsARefreshItemOnlyWhenAsked() {
        val matches = listOf(
            Match(Type.Live, "Live", listOf(detail("1", "https://video", 2, 1))),
            Match(Type.Match, "Later", listOf(detail("2", null, null, null))),
        )
        // appendRefresh = true adds an item with id REFRESH to the live row only. Without it, as
        // the last assertion shows, the live row holds just its match.
        val rows = matches.toMatchRow(appendRefresh = true, getTitle = strings::getString)

        assertEquals(listOf("Live", "Later"), rows.map { it.title })
        assertEquals(listOf("1", REFRESH), rows[0].items.map { it.id })
        assertEquals(listOf("2"), rows[1].items.map { it.id })
        val live = rows[0].items[0]
        // Both scores are known and a video link is set, so the title is "league: home one - two
        // away" followed by the "(replay)" suffix.
        assertEquals("Pro League: Esteghlal 2 - 1 Persepolis (replay)", live.title)
        assertEquals("thumb-1", live.image)
        assertTrue(live.hasVideo)
        // Match 2 has no scores, so its title falls back to the plain match title.
        assertEquals("Match 2", rows[1].items[0].title)
        assertFalse(rows[1].items[0].hasVideo)
        assertEquals(listOf("1"), matches.toMatchRow().first().items.map { it.id })
    }

    @Test
    fun aResultIsShownOnlyWhenBothScoresAreKnown() {
        assertEquals("Pro League: Esteghlal 0 - 0 Persepolis", detail("3", null, 0, 0).toMatchDetailsTitle(strings))
        // A score of -1 counts as unknown, so match 4 keeps its plain title even though it has a
        // video and the other score.
        assertEquals("Match 4", detail("4", "https://video", -1, 2).toMatchDetailsTitle(strings))
    }

    @Test
    fun tagPathsLoseTheirPrefixes() {
        // The filter drops the empty entries that toTags yields, leaving the two named segments
        // stripped of their sport- and team- prefixes.
        assertEquals(listOf("football", "esteghlal"), "/tag/sport-football/team-esteghlal".toTags().filter { it.isNotEmpty() })
        // A host without a scheme counts as a link, but the custom streamhub scheme does not.
        assertTrue("www.example.com".isLink())
        assertFalse("streamhub://m/1".isLink())
    }
}
