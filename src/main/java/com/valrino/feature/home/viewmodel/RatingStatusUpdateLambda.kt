/*
 * Builds a callback that folds each incoming rating status into the home state flow, pairing its
 * never-ask-again flag with the configured store link and wrapping the new state as a success.
 */
package com.valrino.feature.home.viewmodel

import com.norbevex.common.model.toSuccess
import com.valrino.domain.rating.model.RatingStatus
import com.valrino.feature.home.model.Rating
import kotlinx.coroutines.flow.update

@Suppress("FunctionName")
internal fun HomeViewModel.RatingStatusUpdateLambda(): suspend (RatingStatus) -> Unit =
        { ratingStatus ->
            _homeState.update { state ->
                withDefaultDate(state.data)
                        .copy(rating = Rating(hasNeverAskAgain = ratingStatus.hasNeverAskAgain, storeLink = config.storeLink))
                        .toSuccess()
            }
        }
