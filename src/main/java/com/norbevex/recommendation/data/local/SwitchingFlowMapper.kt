/*
 * Adapts one upstream flow to one of several collectors, chosen by kind, each wrapping the
 * downstream collector together with config. Nothing runs until collect is called. Each collect
 * call collects upstream again through a newly built wrapper, so every collector gets its own
 * wrapper. The types of config and kind must match, because config is cast only inside collect.
 */
package com.norbevex.recommendation.data.local

import com.valrino.data.config.local.PreferencesToConfigFlow
import com.valrino.data.config.local.LocalConfigDataSource
import com.valrino.data.rating.local.RatingPreferencesFlowMapper
import com.valrino.data.user.local.UserPreferencesFlowMapper
import com.valrino.domain.user.usecase.NonBlankFilterCollector
import com.google.firebase.sessions.C_2
import com.google.firebase.sessions.F_2
import userdata.UserMapper
import rating.RatingMapper
import repository.SportRecommendationsRepository
import kotlinx.coroutines.flow.A0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.I_2
import kotlinx.coroutines.flow.d0_2
import kotlinx.coroutines.flow.w0_2
import kotlin.jvm.internal.u_2

@Suppress(
    "UNCHECKED_CAST"
)
internal class SwitchingFlowMapper(
    private val upstream: Flow<*>,
    private val config: Any?,
    private val kind: Int,
) : Flow<Any?> {
    // kind selects which collector wraps the downstream.
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val downstream = collector as FlowCollector<Any?>
        // A config whose type does not fit its kind throws ClassCastException on collect, not on
        // construction.
        when (kind) {
            // Kind 0 runs emissions through RecommendationPreferencesMapper, turning Preferences
            // into DTOs.
            0 -> upstream.collect(RecommendationPreferencesMapper(downstream, config as SportRecommendationsRepository))
            1 -> upstream.collect(PreferencesToConfigFlow(downstream, config as LocalConfigDataSource))
            2 -> upstream.collect(RatingPreferencesFlowMapper(downstream, config as RatingMapper))
            3 -> upstream.collect(UserPreferencesFlowMapper(downstream, config as UserMapper))
            4 -> upstream.collect(NonBlankFilterCollector(downstream, config as A0_2))
            5 -> upstream.collect(C_2(downstream, config as F_2))
            6 -> {
                // This object is created fresh on every collect, so its state never carries over
                // from one collection to the next.
                val emitted = u_2()
                upstream.collect(I_2(emitted, downstream, config as w0_2))
            }

            else -> upstream.collect(d0_2(downstream, config as (Any?, Any?) -> Any?))
        }
    }
}
