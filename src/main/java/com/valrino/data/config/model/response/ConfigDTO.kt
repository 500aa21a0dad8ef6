/*
 * Maps the config response to Moshi-bound Kotlin data classes: a top-level object with an optional
 * update block and a required app config, which may carry an optional extra-menu entry. Explicit
 * @Json names bind snake_case keys such as file_url to camelCase properties.
 */
package com.valrino.data.config.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = false makes Moshi's code generator skip these classes, so no generated adapter
 * exists for them.
 */
@JsonClass(generateAdapter = false)
data class ConfigDTO(
    @Json(name = "update") val update: UpdateDTO?,
    @Json(name = "appConfig") val appConfig: AppConfigDTO
) {

    /**
     * Declared nullable on the parent, so this block may be missing; its own fields are all
     * non-nullable.
     */
    @JsonClass(generateAdapter = false)
    data class UpdateDTO(
        @Json(name = "version") val version: String,
        @Json(name = "file_url") val fileUrl: String,
        @Json(name = "show_type") val showType: String,
        @Json(name = "store_url") val storeUrl: String,
        @Json(name = "change_log") val changeLog: String,
        @Json(name = "force_update") val forceUpdate: Boolean,
    )

    /**
     * extraMenu and extraMenuData are nullable independently, so the flag and its data need not
     * appear together.
     */
    @JsonClass(generateAdapter = false)
    data class AppConfigDTO(
        @Json(name = "afcn") val afcn: String,
        @Json(name = "loginUrl") val loginUrl: String,
        @Json(name = "base_path") val basePathUrl: String,
        @Json(name = "extra_menu") val extraMenu: Boolean?,
        @Json(name = "extra_menu_data") val extraMenuData: EventDTO?
    )

    /**
     * Holds extra_menu_data's link, icon and title, all required strings.
     */
    @JsonClass(generateAdapter = false)
    data class EventDTO(
        @Json(name = "url") val url: String,
        @Json(name = "icon") val icon: String,
        @Json(name = "title") val title: String
    )

}
