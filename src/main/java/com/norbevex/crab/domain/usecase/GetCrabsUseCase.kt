package com.norbevex.crab.domain.usecase

import com.norbevex.toori.domain.usecase.TooriListMapper
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The stored rows of a table flow as domain lists: kind 0 maps crabs, kind 1 tooris. */
@Suppress("UNCHECKED_CAST")
class GetCrabsUseCase(private val rows: Flow<List<*>>, private val kind: Int) : Flow<ImmutableList<*>> {
    /**
     * The casts are unchecked: the rows must hold the type the chosen mapper expects, or mapping
     * fails when a list is emitted. Any kind other than 0 is treated as tooris.
     */
    override suspend fun collect(collector: FlowCollector<ImmutableList<*>>) = when (kind) {
        0 -> rows.collect(CrabListMapper(collector) as FlowCollector<Any?>)
        else -> rows.collect(TooriListMapper(collector) as FlowCollector<Any?>)
    }
}
