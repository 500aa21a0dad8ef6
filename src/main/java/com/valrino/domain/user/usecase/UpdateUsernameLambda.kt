package com.valrino.domain.user.usecase

import com.valrino.R
import com.valrino.domain.user.model.UpdateProfile
import com.valrino.domain.user.model.UserNameState
import errors.AppError
import kotlinx.coroutines.flow.StateFlow
import result.Failure
import result.Success

class UpdateUsernameLambda(
    private val username: StateFlow<String>,
    private val update: (UserNameState) -> Unit,
    private val validator: UsernameValidator,
    private val isCurrentUsername: (String) -> Boolean,
)  {
    suspend operator fun invoke(usernameParam: String) {
        val currentUsername = username.value
        // Local validation
        if (currentUsername.length < 3) {
            update(
                UserNameState(
                    error = true,
                    message = validator.dataSource.getString(R.string.username_min_length, 3),
                    loading = false,
                )
            )
            return
        }

        if (isCurrentUsername(usernameParam)) {
            update(
                UserNameState(
                    error = false,
                    message = "",
                    loading = false,
                )
            )
            return
        }

        if(!UsernameValidator.USERNAME_PATTERN.matches(usernameParam)){
            update(UserNameState(
                error = true,
                loading = false,
                message = validator.dataSource.getString(R.string.alert_invalid_username_format) ))
            return
        }
        //  Network request
        update(UserNameState(error = false, message = "", loading = true))
        when (val result = validator.repository.remote.api.syncUsername(usernameParam)) {
            is Success -> {
                result.data.let { response ->
                    val profile = UpdateProfile(!response.status, response.message)
                    update(UserNameState(
                        error = profile.isError,
                        loading = false,
                        message = profile.description
                    ))
                }
            }

            is Failure -> {
                update(UserNameState(
                    error = true,
                    message = "",
                    loading = false,
                    paymentState = (result.error as? AppError)
                ))
            }
        }
    }
}
