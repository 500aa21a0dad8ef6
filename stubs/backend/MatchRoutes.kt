// Stands in for the backend's home, match, category and watch-stat endpoints: part of BackendStandIn, answered from its data file.
package backend

import backend.BackendStandIn.Answer
import backend.BackendStandIn.Data
import backend.BackendStandIn.Request
import backend.BackendStandIn.error
import backend.BackendStandIn.json
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * A match of the data file starts "start_offset_minutes" after the minute the stand-in answers and lasts "duration_minutes":
 * before that it is upcoming ("match"), then "live" (its "stream" plays), then finished ("archive", its "vod" plays).
 * Its teams name it; a team's league and the league's sport give the rest of its tags.
 */
internal object MatchRoutes {
    val routes: List<Route> = listOf(
        Regex("home") to ::home,
        Regex("match/list") to { _, data -> json(rows(data, data.objs("matches"))) },
        Regex("match/list/(\\d{4}-\\d{2}-\\d{2})") to ::matchesOfDay,
        Regex("match/([^/]+)/live_status") to ::liveStatus,
        Regex("match/([^/]+)/related") to ::related,
        Regex("match/([^/]+)") to ::matchInfo,
        Regex("stat/([^/]+)") to ::stat,
        Regex("sport/sport/get_tags") to ::tags,
        Regex("sport/sport/get_tag_matches") to ::tagMatches,
    )

    private val tehran = ZoneId.of("Asia/Tehran")
    private val dateTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    private fun Data.objs(key: String) = json.objs(key)

    private fun Data.byId(key: String, id: Any?) = objs(key).first { it["id"] == id }

    private fun start(match: Map<String, Any?>) =
        ZonedDateTime.now(tehran).truncatedTo(ChronoUnit.MINUTES).plusMinutes(match.long("start_offset_minutes"))

    /** "match" (upcoming), "live" or "archive" (finished), by the clock. */
    private fun state(match: Map<String, Any?>): String {
        val now = ZonedDateTime.now(tehran)
        val start = start(match)
        return when {
            now < start -> "match"
            now < start.plusMinutes(match.long("duration_minutes")) -> "live"
            else -> "archive"
        }
    }

    private class Teams(val home: Map<String, Any?>, val away: Map<String, Any?>, val league: Map<String, Any?>, val sport: Map<String, Any?>) {
        val tags = listOf(sport, league, home, away)
    }

    private fun teams(data: Data, match: Map<String, Any?>): Teams {
        val home = data.byId("teams", match["home_team"])
        val league = data.byId("leagues", home["league"])
        return Teams(home, data.byId("teams", match["away_team"]), league, data.byId("sports", league["sport"]))
    }

    private fun title(teams: Teams) = "${teams.home["f_tag_name"]} - ${teams.away["f_tag_name"]}"

    private fun result(match: Map<String, Any?>, side: Int) = if (state(match) == "match") null else match.list("result")[side]

    private fun videoLink(match: Map<String, Any?>) = if (state(match) == "archive") match.str("vod") else ""

    /** A Match.MatchDetail. */
    private fun detail(data: Data, match: Map<String, Any?>): Map<String, Any?> {
        val teams = teams(data, match)
        return mapOf(
            "id" to match["id"], "uuid" to match["uuid"], "title" to title(teams),
            "team1_name" to teams.home["f_tag_name"], "team2_name" to teams.away["f_tag_name"],
            "result_team1" to result(match, 0), "result_team2" to result(match, 1),
            "video_link" to videoLink(match), "reporter_name" to match["reporter_name"],
            "league_f_tag_name" to teams.league["f_tag_name"], "thumb_website" to match["thumb_website"],
        )
    }

    /** Match rows: live, then upcoming, then finished, each by start time; empty rows left out. */
    private fun rows(data: Data, matches: List<Map<String, Any?>>) = listOf("live", "match", "archive").mapNotNull { type ->
        matches.filter { state(it) == type }.sortedBy { it.long("start_offset_minutes") }.takeIf { it.isNotEmpty() }?.let { row ->
            mapOf("type" to type, "title" to data.json.obj("row_titles")[type], "match_detail" to row.map { detail(data, it) })
        }
    }

    private fun persianDigits(text: String) = text.map { if (it.isDigit()) '۰' + (it - '0') else it }.joinToString("")

    /** The home page: today's matches (and any live one), the slider's matches, every sport and the chosen teams. */
    private fun home(request: Request, data: Data): Answer {
        val today = LocalDate.now(tehran)
        val home = data.json.obj("home")
        val slider = home.list("slider").mapIndexed { index, uuid ->
            val match = data.objs("matches").first { it["uuid"] == uuid }
            val teams = teams(data, match)
            mapOf(
                "id" to match["id"], "pic" to match["thumb_website"], "link" to "match/$uuid", "uuid" to uuid,
                "title" to title(teams), "tag_name" to teams.league["tag_name"], "priority" to "${index + 1}",
                "mobile_pic" to match["thumb_website"], "start_time" to start(match).format(dateTime), "video_link" to videoLink(match),
                "match_title" to title(teams), "team1_fname" to teams.home["f_tag_name"], "team2_fname" to teams.away["f_tag_name"],
                "thumb_mobile" to match["thumb_website"], "start_time_fa" to persianDigits(start(match).format(DateTimeFormatter.ofPattern("HH:mm"))),
            )
        }
        return json(
            mapOf(
                "match" to rows(data, data.objs("matches").filter { start(it).toLocalDate() == today || state(it) == "live" }),
                "slider" to slider.ifEmpty { null },
                "top_game" to data.objs("sports").map { mapOf("link" to "tag/sport-${it["tag_name"]}", "name" to it["f_tag_name"], "image" to it["large_logo"]) },
                "top_team" to home.list("top_teams").map { data.byId("teams", it) }.map {
                    mapOf("link" to "tag/team-${it["tag_name"]}", "name" to it["f_tag_name"], "image" to it["large_logo"])
                },
            )
        )
    }

    private fun matchesOfDay(request: Request, data: Data): Answer {
        val day = LocalDate.parse(request.groups[0])
        return json(data.objs("matches").filter { start(it).toLocalDate() == day }.sortedBy { it.long("start_offset_minutes") }.map { detail(data, it) })
    }

    private fun match(request: Request, data: Data) = data.objs("matches").firstOrNull { it["uuid"] == request.groups[0] }

    private fun liveStatus(request: Request, data: Data): Answer {
        val match = match(request, data) ?: return error(404, "no match ${request.groups[0]}")
        return json(mapOf("m3u8" to match["stream"].takeIf { state(match) == "live" }, "live_end" to if (state(match) == "archive") "yes" else "no"))
    }

    /** The other matches of the match's league. */
    private fun related(request: Request, data: Data): Answer {
        val match = match(request, data) ?: return error(404, "no match ${request.groups[0]}")
        val league = teams(data, match).league
        return json(rows(data, data.objs("matches").filter { it !== match && teams(data, it).league === league }))
    }

    /** The match info (a MatchResponse); its stat link's "{base}" and "{uuid}" become this stand-in's and the match's. */
    private fun matchInfo(request: Request, data: Data): Answer {
        val match = match(request, data) ?: return error(404, "no match ${request.groups[0]}")
        val teams = teams(data, match)
        val state = state(match)
        val start = start(match)
        return json(
            mapOf(
                "ads" to false, "uid" to null, "m3u8" to match["stream"].takeIf { state == "live" },
                "dvr" to if (match["dvr"] == true) "on" else "off", "title" to title(teams), "match_id" to match.str("id").toInt(),
                "live_end" to if (state == "archive") "yes" else "no",
                "home_team_id" to teams.home["id"], "away_team_id" to teams.away["id"], "descr" to match["descr"],
                "stat_url" to (match["stat_url"] as String?)?.replace("{base}", request.baseUrl)?.replace("{uuid}", match.str("uuid")),
                "team1_name" to teams.home["f_tag_name"], "team2_name" to teams.away["f_tag_name"],
                "result_team1" to result(match, 0), "result_team2" to result(match, 1), "video_link" to videoLink(match),
                "loginForce" to match["login_force"], "league_logo" to teams.league["large_logo"],
                "home_team_logo" to teams.home["large_logo"], "away_team_logo" to teams.away["large_logo"],
                "league_f_tag_name" to teams.league["f_tag_name"], "thumb_website" to match["thumb_website"],
                "reporter_name" to match["reporter_name"], "start_time" to persianDigits(start.format(DateTimeFormatter.ofPattern("HH:mm"))),
                "start_time_date" to start.format(dateTime), "extra_alert" to null, "chat_config" to null,
                "tag_config" to teams.tags.map { listOf("yes", it["tag_name"], it["f_tag_name"]) },
                "predict_status" to if (state == "match") "active" else "deactivate",
                "remind_match" to if (state == "match") "yes" else "no",
                "sport_tag_background_mobile" to null, "other_language" to null,
            )
        )
    }

    /** A minute's watch report (a StatRequest) on a match's stat link: kept as the match's watched seconds. */
    private fun stat(request: Request, data: Data): Answer {
        if (request.method != "POST") return error(405, "POST a watch report")
        val match = match(request, data) ?: return error(404, "no match ${request.groups[0]}")
        val report = BackendStandIn.read(request.body).obj()
        match["watched_seconds"] = (match["watched_seconds"] as Number? ?: 0).toLong() + (report["watch_time"] as Number).toLong()
        return json(mapOf("status" to true))
    }

    private fun category(it: Map<String, Any?>) = mapOf(
        "id" to it["id"], "tag_name" to it["tag_name"], "f_tag_name" to it["f_tag_name"], "large_logo" to it["large_logo"],
        "medium_logo" to it["medium_logo"], "tag_pic_url" to it["tag_pic_url"], "tag_header_pic_id" to it["tag_header_pic_id"],
    )

    /** The sports; the leagues of the asked sport tags; the teams of the asked league tags. */
    private fun tags(request: Request, data: Data): Answer {
        val body = BackendStandIn.read(request.body).obj()
        val tags = body["tags"] as List<*>?
        fun tagOf(key: String, id: Any?) = data.byId(key, id)["tag_name"]
        val found = when (body["type"]) {
            "sport" -> data.objs("sports")
            "league" -> data.objs("leagues").filter { tags == null || tagOf("sports", it["sport"]) in tags }
            "team" -> data.objs("teams").filter { tags == null || tagOf("leagues", it["league"]) in tags }
            else -> return error(400, "unknown type ${body["type"]}")
        }
        return json(found.map(::category))
    }

    /** The matches that carry every asked tag, and the asked tags (followed ones marked for the signed-in user). */
    private fun tagMatches(request: Request, data: Data): Answer {
        val asked = BackendStandIn.read(request.body).obj().list("tag_name")
        val follows = UserRoutes.user(request, data)?.list("follows").orEmpty()
        val details = listOf("sport" to "sports", "league" to "leagues", "team" to "teams").flatMap { (type, key) ->
            data.objs(key).filter { it["tag_name"] in asked }.map {
                mapOf(
                    "id" to it["id"], "type" to type, "follow" to if (it["id"] in follows) "1" else "0", "tag_name" to it["tag_name"],
                    "priority" to "${data.objs(key).indexOf(it) + 1}", "f_tag_name" to it["f_tag_name"], "show_in_ui" to "1",
                    "background" to "", "tag_pic_url" to (it["tag_pic_url"] ?: it["large_logo"] ?: ""), "description" to "",
                    "show_follow_button" to (type == "team"),
                )
            }
        }
        if (details.isEmpty()) return error(404, "no tags $asked")
        val matches = data.objs("matches").filter { match -> teams(data, match).tags.map { it["tag_name"] }.containsAll(asked) }
        return json(mapOf("tag_match" to rows(data, matches), "tag_detail" to details))
    }
}
