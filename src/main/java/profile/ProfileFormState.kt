package profile

import com.valrino.domain.user.model.DefaultPhoto
import kotlinx.collections.immutable.ImmutableList

/** The change-user-name page: the picture, the user name (checked as it is typed) and phone, and the pictures to choose from. */
data class ProfileFormState(
    val picture: String,
    val isValidating: Boolean,
    val userName: FieldState,
    val phoneNumber: FieldState,
    val userImages: ImmutableList<DefaultPhoto>,
)

/** A text field's [value] with its check: [isError] and the [message] shown under it. */
data class FieldState(val value: String = "", val isError: Boolean = false, val message: String = "")
