/*
 * Collector that turns each UserDTO into a domain User by copying the jwt, user id, username and
 * mobile number. It then emits that User to the downstream collector in the same call.
 */
package com.valrino.domain.user.usecase

import com.valrino.data.user.model.UserDTO
import com.valrino.domain.user.model.User
import kotlinx.coroutines.flow.FlowCollector

class UserDtoMappingCollector(
    private val downstream: FlowCollector<User>
) : FlowCollector<UserDTO> {
    override suspend fun emit(value: UserDTO) {
        val user = User(
            jwt = value.jwt,
            userId = value.userId,
            username = value.username,
            mobileNumber = value.mobileNumber,
        )
        downstream.emit(user)
    }
}
