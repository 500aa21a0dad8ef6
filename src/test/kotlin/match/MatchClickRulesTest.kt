/*
 * Checks two routing rules without the app's own Application class. onMatchClick must choose one
 * of four callbacks for a clicked match. play either shows a sign-in toast or passes the uuid and
 * a live flag to its callback. Every callback appends to calls, so the assertions check both which
 * rule fired and in what order.
 */
package match

import android.app.Application
import app.navigation.play
import com.valrino.core.model.MatchItem
import com.valrino.core.model.MatchRow
import com.valrino.feature.detail.model.DetailUiState
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MatchClickRulesTest {
    private val calls = mutableListOf<String>()

    /**
     * Builds a one-item row in which only the row's live flag and the item's uuid, tags and link
     * vary.
     */
    private fun click(live: Boolean, uuid: String = "", tags: String = "", link: String = "") {
        val item = MatchItem("1", uuid, link, tags, "A - B", "", "")
        onMatchClick(MatchRow("Row", live, items = persistentListOf(item)), item,
            { calls += "play $it" }, { calls += "detail $it" }, { calls += "tag $it" }, { calls += "link $it" })
    }

    @Test
    fun aLiveMatchPlaysAnotherOpensItsDetailAndTheRestOpenTagsOrLinks() {
        click(live = true, uuid = "u1")
        click(live = false, uuid = "u2")
        click(live = false, tags = "sport/football")
        click(live = false, link = "https://example.org/x")
        click(live = false, link = "tag/team-esteghlal")
        // A live row with a uuid plays, and a non-live row with a uuid opens its detail. With no
        // uuid, tags open the tag callback and an http link goes to the link callback. A link
        // starting with tag/ is also sent to the tag callback, unchanged.
        assertEquals(listOf("play u1", "detail u2", "tag sport/football", "link https://example.org/x", "tag tag/team-esteghlal"), calls)
    }

    @Test
    fun playNeedsTheLoginTheMatchAsksForElseOpensThePlayerLiveUnlessArchived() {
        val app = RuntimeEnvironment.getApplication()
        // loginRequired only shows the toast and never calls the callback, which is why calls ends
        // with two entries.
        play(DetailUiState(uuid = "u1", loginRequired = true), app) { uuid, live -> calls += "$uuid $live" }
        assertEquals("Sign in to watch this match", ShadowToast.getTextOfLatestToast())
        play(DetailUiState(uuid = "u1", live = true), app) { uuid, live -> calls += "$uuid $live" }
        // archive = true gives live = false.
        play(DetailUiState(uuid = "u2", archive = true), app) { uuid, live -> calls += "$uuid $live" }
        assertEquals(listOf("u1 true", "u2 false"), calls)
    }
}
