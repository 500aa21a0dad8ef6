package uimodel

import com.valrino.domain.config.model.Update
import com.valrino.domain.user.model.Team
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/** The account page: the user's picture, name and phone, the followed teams, the menus and a pending app update. */
data class AccountUiState(
    val picture: String = "",
    val userName: TextFieldUiState = TextFieldUiState(""),
    val currentAppVersion: String = "",
    val phoneNumber: TextFieldUiState = TextFieldUiState(""),
    val followedTeams: ImmutableList<Team> = persistentListOf(),
    val topMenu: ImmutableList<AccountMenuItem> = persistentListOf(),
    val bottomMenu: ImmutableList<AccountMenuItem> = persistentListOf(),
    val update: Update? = null,
)

/**
 * Holds only the text; unlike FieldState it carries no error or message.
 */
data class TextFieldUiState(val value: String)

enum class MenuPosition { TOP, BOTTOM }

/** The account page's menu: the account screens on top, logout at the bottom. */
enum class AccountMenuItem(val position: MenuPosition) {
    /**
     * Every item must name its MenuPosition; LOGOUT is the only one in the bottom menu.
     */
    EDIT_PROFILE(MenuPosition.TOP),
    FAVORITE_TEAMS(MenuPosition.TOP),
    SETTINGS(MenuPosition.TOP),
    REFERRAL(MenuPosition.TOP),
    LOGOUT(MenuPosition.BOTTOM),
}

/** One-off events of the account screens. */
sealed interface UiEvent

data class ErrorEvent(val message: String) : UiEvent

/**
 * A data object: one shared instance with no data, so every logout event is equal.
 */
data object LogoutEvent : UiEvent
