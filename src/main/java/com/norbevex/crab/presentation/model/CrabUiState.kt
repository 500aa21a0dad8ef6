/*
 * Screen state holding the crab list that CrabSuccessHandler wraps as success.
 */
package com.norbevex.crab.presentation.model

import com.norbevex.crab.domain.model.Crab
import kotlinx.collections.immutable.ImmutableList

data class CrabUiState(
    val crabs: ImmutableList<Crab>
)
