package com.valrino.domain.user.usecase

import com.valrino.core.model.AppConfig
import com.valrino.data.user.model.response.TeamResponse
import com.valrino.domain.user.model.Team

/** The backend's teams as the app shows them: the logo that fits the device, else the tag picture. */
internal fun List<TeamResponse>.toTeams(appConfig: AppConfig): List<Team> = map {
    // A phone takes the medium logo and a TV the large one. A null logo falls back to the tag
    // picture, then to "".
    Team(
        id = it.id,
        tagName = it.tagName,
        persianTagName = it.persianTagName,
        picture = (if (appConfig.isMobile()) it.mediumLogo else it.largeLogo) ?: it.tagPicture ?: "",
    )
}
