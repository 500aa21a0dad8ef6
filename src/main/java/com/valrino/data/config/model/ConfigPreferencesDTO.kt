/*
 * Holds the config values read from preferences, each already non-null.
 */
package com.valrino.data.config.model

data class ConfigPreferencesDTO(
    val afcn: String,
    val adid: String,
    val loginUrl: String,
    val showMultiLanguage: Boolean
)
