package com.valrino.domain.user.usecase

import com.valrino.data.user.model.UserDTO
import com.valrino.domain.user.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The signed-in user, as stored on this device. */
operator fun UserRepositoryHolder.invoke(): Flow<User> = flow {
    // Each stored user is mapped to the domain User and emitted to this flow.
    repository.getUser().collect(UserDtoMappingCollector(this))
}

/** Keeps the user that has just logged in. */
suspend operator fun UserRepositoryHolder.invoke(user: User) {
    // Only the jwt, id, username and mobile number are stored.
    repository.dataStore.saveUser(UserDTO(user.jwt, user.userId, user.username, user.mobileNumber))
}
