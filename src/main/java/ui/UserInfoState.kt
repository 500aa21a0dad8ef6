package ui

/** The referral screen: how many friends the user brought in, and the user's id they sign up with. */
data class UserInfoState(
    val referralCount: String,
    val query: String,
)
