package state

import com.valrino.domain.user.model.Team
import kotlinx.collections.immutable.ImmutableList

/** The favourite-teams page: the followed teams, the sports, the leagues of the chosen sport and the teams of the chosen league (followed ones selected). */
data class FollowingTeamsState(
    val followed: ImmutableList<Team>,
    val main: ImmutableList<Team>,
    val leagues: ImmutableList<Team>,
    val teams: ImmutableList<Team>,
    val showAddItem: Boolean,
)
