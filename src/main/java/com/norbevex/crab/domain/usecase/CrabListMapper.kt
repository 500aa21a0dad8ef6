/*
 * Sits between a flow of stored crab lists and a downstream collector, converting each emitted
 * list before passing it on.
 */
package com.norbevex.crab.domain.usecase

import com.norbevex.crab.data.model.CrabDTO
import com.norbevex.crab.domain.model.Crab

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

import kotlinx.coroutines.flow.FlowCollector

// Maps stored crabs to domain crabs and forwards them downstream
class CrabListMapper(@JvmField val downstream: FlowCollector<ImmutableList<Crab>>) :
    FlowCollector<List<CrabDTO>> {

    override suspend fun emit(value: List<CrabDTO>) {
        downstream.emit(
            value.map {
                    Crab(
                        id = it.id,
                        sandbox = it.sandbox,
                        product = it.product,
                        isActive = it.isActive
                    )
                }.toImmutableList()
        )
    }
}
