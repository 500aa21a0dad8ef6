package state

/** The TV login screen: the code to type on the phone, the link (also drawn as a QR code), and whether the code was confirmed. */
data class LoginState(
    val code: String = "",
    val link: String = "",
    val description: String = "",
    val isLoggedIn: Boolean = false,
)
