/*
 * Exposes the match response's nested Ads type under core.model.
 */
package com.valrino.core.model

typealias Ads = com.valrino.domain.match.model.MatchResponse.Ads
