package ui

/** The notification settings screen: one switch for all notices and one per notice kind. */
data class SettingsUiState(
    val all: AllNotificationsSwitch,
    val matchStart: MatchStartSwitch,
    val matchResult: MatchResultSwitch,
    val matchSummary: MatchSummarySwitch,
)

/** A switch of the settings screen: whether it is on and what turning it does. */
data class ActionSwitch(val onToggle: (Boolean) -> Unit, val checked: Boolean)

/**
 * Aliases only: any ActionSwitch fits any slot, so only the field names keep the switches apart.
 */
typealias AllNotificationsSwitch = ActionSwitch
typealias MatchStartSwitch = ActionSwitch
typealias MatchResultSwitch = ActionSwitch
typealias MatchSummarySwitch = ActionSwitch

/** One-off events of the settings screen. */
sealed interface ProfileEvent {
    data class ShowMessage(val message: String) : ProfileEvent
}
