/*
 * Checks the match use cases through ApiProvider over FakeMatchService, plus the two DateAdapter
 * classes. The first test parses a full backend JSON with Moshi and the app's DateAdapter, sets it
 * as the match info answer, and asserts the mapped fields. The other tests switch the live status
 * answer between calls, check which list endpoint each date argument reaches, and round-trip a
 * Date through each adapter.
 */
package com.valrino.domain.match

import com.valrino.core.model.TagItem
import api.ApiProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.valrino.core.model.IspAlert
import com.valrino.data.match.model.response.LiveStatusResponse
import com.valrino.data.match.model.response.MatchResponse
import com.valrino.domain.match.model.LiveStatus
import com.valrino.domain.match.usecase.GetLiveStatusUseCase
import com.valrino.domain.match.usecase.MatchInfoUseCase
import com.valrino.domain.match.usecase.MatchListUseCase
import com.valrino.tv.data.match.adapter.DateAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import resources.AppContextHolder
import result.Success
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MatchUseCasesTest {
    private val strings = AppContextHolder(RuntimeEnvironment.getApplication().resources)
    private val api = FakeMatchService()

    /**
     * start_time_date lies far in the future, so remainTime stays positive. loginForce,
     * predict_status "active" and dvr "on" feed the true flags, remind_match "no" gives the false
     * one, and only the tag_config entry marked "yes" is kept.
     */
    private val matchJson = """{"uid":"u1","m3u8":"https://live/1.m3u8","dvr":"on","title":"Derby","match_id":7,
        "live_end":"no","home_team_id":"10","away_team_id":"20","descr":"Big match","team1_name":"غیره",
        "team2_name":" پرسپوليس ","result_team1":2,"result_team2":1,"video_link":"","loginForce":true,
        "league_logo":"l.png","home_team_logo":"h.png","away_team_logo":"a.png","league_f_tag_name":"Pro League",
        "thumb_website":"thumb.png","reporter_name":"Ali","start_time":"20:00","start_time_date":"2099-01-01 20:00:00",
        "extra_alert":{"text":"Goal","icon":"","color":"#fff"},"tag_config":[["yes","football","Football"],["no","x","X"]],
        "predict_status":"active","remind_match":"no",
        "other_language":[{"m3u8":"https://live/en.m3u8","title":"EN","match_id":8,"language":"en"}]}"""

    @Test
    fun matchInfoIsMappedFromTheBackendsJson() = runBlocking {
        // Moshi tries adapters in the order they are added, so Date fields use DateAdapter and not
        // the reflective factory.
        val moshi = Moshi.Builder().add(Date::class.java, DateAdapter()).add(KotlinJsonAdapterFactory()).build()
        api.info = Success(moshi.adapter(MatchResponse::class.java).fromJson(matchJson)!!)

        val info = (MatchInfoUseCase(strings, ApiProvider(api)).getMatchInfo("uuid-7") as Success).data

        assertTrue(info.isLive)
        // live_end is "no" and a stream link is present, so the match is live and not archived.
        assertFalse(info.archive)
        assertEquals("Pro League", info.title)
        // The first team name is expected to map to an empty string, and the second to come back
        // trimmed and with its letters normalized.
        assertEquals("" to "پرسپولیس", info.homeTeamName to info.awayTeamName)
        assertEquals(2 to 1, info.resultOne to info.resultTwo)
        assertTrue(info.isLoginForce && info.predictStatus && info.isDvrEnabled && info.hasResult)
        assertFalse(info.enabledRemindMatch)
        assertEquals(IspAlert("Goal", "#fff"), info.ispAlert)
        assertEquals("https://live/en.m3u8", info.otherLanguages.single().mediaLink)
        assertEquals(listOf(TagItem("football", "Football")), info.tagList)
        assertTrue(info.remainTime > 0)
    }

    @Test
    fun aMatchIsLiveWhileItHasAStreamAndEndsOnLiveEnd() = runBlocking {
        val useCase = GetLiveStatusUseCase(ApiProvider(api))
        // A match is live while it has a stream link. live_end is compared ignoring case, so "YES"
        // ends the match, and a null link becomes an empty string.
        api.live = Success(LiveStatusResponse("https://live/1.m3u8", "no"))
        assertEquals(Success(LiveStatus("https://live/1.m3u8", isLive = true, isLiveEnd = false)), useCase.getLiveStatus("1"))
        api.live = Success(LiveStatusResponse(null, "YES"))
        assertEquals(Success(LiveStatus("", isLive = false, isLiveEnd = true)), useCase.getLiveStatus("1"))
        api.live = down
        // A Failure from the service passes through unchanged.
        assertEquals(down, useCase.getLiveStatus("1"))
    }

    @Test
    fun theMatchListIsAllRowsOrOneRowForADate() = runBlocking {
        val useCase = MatchListUseCase(strings, ApiProvider(api))
        // A null date asks allMatchList and keeps its rows.
        assertEquals(listOf("All"), (useCase.getMatchList(null) as Success).data.map { it.title })
        // A date asks matchList instead, and the details are wrapped into one row with an empty
        // title.
        val day = (useCase.getMatchList("2026-12-10") as Success).data.single()
        assertEquals("" to listOf("4"), day.title to day.items.map { it.id })
        assertEquals(listOf("all", "date 2026-12-10"), api.calls)
    }

    @Test
    fun datesAreWrittenInTheirPatternAndANullAsNull() {
        val date = Date(1_700_000_000_000)
        for (adapter in listOf(DateAdapter(), com.valrino.config.adapter.DateAdapter())) {
            // Each adapter must give back an equal Date, and it writes a null as the JSON literal
            // null.
            assertEquals(date, adapter.fromJson(adapter.toJson(date)))
            assertEquals("null", adapter.toJson(null))
        }
    }
}
