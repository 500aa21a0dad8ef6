// Stands in for the backend's video endpoints: part of BackendStandIn, answered from its data file.
package backend

import backend.BackendStandIn.Answer
import backend.BackendStandIn.Data
import backend.BackendStandIn.Request
import backend.BackendStandIn.error
import backend.BackendStandIn.json

/** The data file's "videos", each of a "kind" (vip, football, other) that picks its row of the video page. */
internal object VideoRoutes {
    val routes: List<Route> = listOf(
        Regex("sport/video/list") to ::list,
        Regex("sport/video/detail/uid/([^/]+)") to ::detail,
    )

    private val rows = mapOf("vip" to "aparat_vip_video", "football" to "aparat_sport_video", "other" to "aparat_sport_plus_video")

    /** The video page: the abroad image when set, else a row per kind that has videos. */
    private fun list(request: Request, data: Data): Answer {
        val videos = data.json.objs("videos")
        return json(mapOf("abroad_bg" to data.json.obj("video_page")["abroad_bg"]) + rows.map { (kind, row) ->
            row to videos.filter { it["kind"] == kind }.map { video ->
                listOf("id", "uid", "title", "uuid", "description", "medium_poster", "big_poster").associateWith { video[it] }
            }.ifEmpty { null }
        })
    }

    private fun detail(request: Request, data: Data): Answer {
        val video = data.json.objs("videos").firstOrNull { it["uid"] == request.groups[0] } ?: return error(404, "no video ${request.groups[0]}")
        val attributes = listOf("id", "uid", "title", "hls_link", "medium_poster", "big_poster", "description").associateWith { video[it] }
        return json(mapOf("data" to mapOf("attributes" to attributes)))
    }
}
