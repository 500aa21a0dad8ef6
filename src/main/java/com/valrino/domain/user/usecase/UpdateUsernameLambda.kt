/*
 * Checks a requested username in stages and reports every outcome as a UserNameState through the
 * update callback. Local checks run first and each returns early. The remote change request is
 * made only when all of them pass, after a state with validating set to true is sent, and every
 * path ends with validating set to false.
 */
package com.valrino.domain.user.usecase

import com.valrino.R
import com.valrino.domain.user.model.UpdateProfile
import com.valrino.domain.user.model.UserNameState
import kotlinx.coroutines.flow.StateFlow
import result.Failure
import result.Success

class UpdateUsernameLambda(
    private val username: StateFlow<String>,
    private val update: (UserNameState) -> Unit,
    private val validator: UsernameValidator,
    private val isCurrentUsername: (String) -> Boolean,
) : suspend (String) -> Unit {
    override suspend operator fun invoke(usernameParam: String) {
        val currentUsername = username.value
        // Local validation
        if (currentUsername.length < 3) {
            // The length comes from the username state's current value, not the parameter, so a
            // state value of two characters stops here before the parameter is checked.
            update(
                UserNameState(
                    isError = true,
                    description = validator.stringProvider.getString(R.string.username_min_length, 3),
                    validating = false,
                )
            )
            return
        }

        if (isCurrentUsername(usernameParam)) {
            update(
                UserNameState(
                    isError = false,
                    description = "",
                    validating = false,
                )
            )
            return
        }

        if(!UsernameValidator.USERNAME_PATTERN.matches(usernameParam)){
            update(UserNameState(
                isError = true,
                validating = false,
                description = validator.stringProvider.getString(R.string.alert_invalid_username_format) ))
            return
        }
        //  Network request
        update(UserNameState(isError = false, description = "", validating = true))
        when (val result = validator.repository.remote.api.changeUsername(usernameParam)) {
            is Success -> {
                // The response status is inverted into the error flag, so a status of true gives
                // isError false, and the message becomes the description.
                result.data.let { response ->
                    val profile = UpdateProfile(!response.status, response.message)
                    update(UserNameState(
                        isError = profile.isError,
                        validating = false,
                        description = profile.description
                    ))
                }
            }

            is Failure -> {
                // A failed request gives an error state with an empty description and the failure
                // in httpError.
                update(UserNameState(
                    isError = true,
                    description = "",
                    validating = false,
                    httpError = result.error
                ))
            }
        }
    }
}
