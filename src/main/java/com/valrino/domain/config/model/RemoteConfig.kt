package com.valrino.domain.config.model

/**
 * Process-wide mutable base URL, empty until some caller assigns it at runtime.
 */
object RemoteConfig {
    var baseUrl: String = ""
}
