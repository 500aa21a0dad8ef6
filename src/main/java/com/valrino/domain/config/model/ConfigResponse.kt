/*
 * Models the app config JSON reply: a required appConfig block and an optional update block, both
 * read by Moshi without a generated adapter.
 */
package com.valrino.domain.config.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class ConfigResponse(
    @Json(name = "update") val update: Update?,
    @Json(name = "appConfig") val appConfig: AppConfig
) {

    @JsonClass(generateAdapter = false)
    data class AppConfig(
        @Json(name = "afcn") val afcn: String
    )

    /**
     * Reaches callers only through the nullable update field, so a reply without an update yields
     * null rather than this object; version is kept as text.
     */
    @JsonClass(generateAdapter = false)
    data class Update(
        @Json(name = "version") val version: String,
        @Json(name = "file_url") val fileUrl: String,
        @Json(name = "show_type") val showType: String,
        @Json(name = "store_url") val storeUrl: String,
        @Json(name = "change_log") val changeLog: String,
        @Json(name = "force_update") val forceUpdate: Boolean
    )
}
