/*
 * Fetches a code from the user repository and maps it into the domain GetCode model, passing any
 * Failure through unchanged.
 */
package com.valrino.domain.user.usecase

import com.valrino.data.user.repository.UserRepository
import com.valrino.domain.user.model.GetCode
import javax.inject.Inject
import result.Failure
import result.Result
import result.Success

class GetCodeUseCase @Inject constructor(private val repository: UserRepository) {

    suspend fun getCode(): Result<GetCode> {

        return when (val codeResponse = repository.getCode()) {
            is Success -> {
                val codeData = codeResponse.value

                // The response's qrURL becomes link and its text becomes description, while code
                // is copied as is.
                Success(
                    GetCode(
                        code = codeData.code,
                        link = codeData.qrURL,
                        description = codeData.text
                    )
                )
            }
            is Failure -> codeResponse

        }
    }

}
