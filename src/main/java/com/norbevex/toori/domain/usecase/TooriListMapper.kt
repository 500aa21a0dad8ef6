/*
 * A collector adapter: each list of stored rows is mapped to domain Tooris, frozen as an immutable
 * list and emitted to the downstream collector. A flow of rows can therefore be collected straight
 * into a flow of domain lists.
 */
package com.norbevex.toori.domain.usecase

import com.norbevex.toori.data.model.TooriDTO
import com.norbevex.toori.domain.model.Toori
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector

// Maps stored tooris to domain tooris and forwards them downstream
class TooriListMapper(@JvmField val downstream: FlowCollector<ImmutableList<Toori>>) : FlowCollector<List<TooriDTO>> {
    override suspend fun emit(value: List<TooriDTO>) {
        downstream.emit(value.map { it.toToori() }.toImmutableList())
    }
}

/**
 * Null message, header or trace become empty strings; id and date are copied as they are.
 */
fun TooriDTO.toToori() = Toori(id, message.orEmpty(), header.orEmpty(), trace.orEmpty(), date)
