package com.valrino.domain.user.usecase

/** Gives the signed-in user's token for the Authorization header ("" when no one is signed in); GetJwtUseCase is it. */
interface GetTokenUseCase {
    /**
     * Never null. An empty string means no one is signed in.
     */
    suspend fun execute(): String
}
