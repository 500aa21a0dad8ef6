/*
 * Fetches profile data from the repository and reshapes it into UserData, and failures pass
 * through unchanged. Notice settings become booleans that are true only for NoticeState.YES. Team
 * lists are built with toTeams using the given AppConfig.
 */
package com.valrino.domain.user.usecase

import com.valrino.core.model.AppConfig
import com.valrino.data.user.model.request.NoticeState
import com.valrino.data.user.repository.UserRepository
import com.valrino.domain.user.model.SettingItem
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import result.Failure
import result.Result
import result.Success

class GetUserDataUseCase @Inject constructor(private val repository: UserRepository) {

    suspend fun getUserData(appConfig: AppConfig): Result<com.valrino.domain.user.model.UserData> {
        return when(val userProfileDataResponse = repository.fetchUserProfileData()){
            is Success ->{
                val resultData = userProfileDataResponse.value
                // A null sports list becomes empty, while a null followed-team list stays null,
                // and every followed team is marked selected.
                Success(com.valrino.domain.user.model.UserData(
                    setting = SettingItem(
                        matchStart = resultData.notice.matchStart == NoticeState.YES,
                        matchResult = resultData.notice.matchResult == NoticeState.YES,
                        matchSummery = resultData.notice.matchSummery == NoticeState.YES
                    ),
                    referralCount = resultData.referralCount,
                    defaultPhotoId = resultData.defaultPhotoId,
                    allSports = resultData.allSports?.toTeams(appConfig)
                        ?.mapIndexed { index,it ->
                            if (index == 0) {
                                // Only index 0 is marked selected, so sports [A, B, C] give A
                                // selected and leave B and C unchanged.
                                it.copy(selected = true)
                            } else {
                                it
                            }
                        }?.toImmutableList() ?: persistentListOf(),
                    followedTeams = resultData.followedTeamResponses?.toTeams(appConfig)?.map { it.copy(selected = true) }?.toImmutableList(),
                    defaultPictureList = resultData.defaultPictureList
                        .map {
                        // Pictures are copied into domain objects and sorted ascending by
                        // priority. The one matching defaultPhotoId is then marked selected, and
                        // if none matches, none is.
                        com.valrino.domain.user.model.DefaultPhoto(
                            id = it.id,
                            url = it.url,
                            priority = it.priority
                        )
                    }.sortedBy { it.priority }
                        .map { photo ->
                                if (photo.id == resultData.defaultPhotoId) {
                                    // For example, priorities 3, 1, 2 sort to 1, 2, 3, and only
                                    // the photo whose id equals defaultPhotoId gets selected.
                                    photo.copy(selected = true)
                                }else{
                                    photo
                                }
                    }.toImmutableList()
                ))
            }
            is Failure -> userProfileDataResponse
        }
    }
}
