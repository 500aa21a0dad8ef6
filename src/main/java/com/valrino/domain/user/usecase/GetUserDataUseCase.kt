package com.valrino.domain.user.usecase

import android.support.v4.media.session.toKotlinCategory
import androidx.work.impl.toTeams
import com.valrino.core.model.AppConfig
import com.valrino.data.user.model.request.NoticeState
import com.valrino.data.user.repository.UserRepository
import com.valrino.domain.user.model.SettingItem
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import result.Failure
import result.Result
import result.Success

class GetUserDataUseCase @Inject constructor(private val repository: UserRepository) {

    suspend fun getUserData(appConfig: AppConfig): Result<com.valrino.domain.user.model.UserData> {
        return when(val userProfileDataResponse = repository.fetchUserProfileData()){
            is Success ->{
                val resultData = userProfileDataResponse.value
                Success(com.valrino.domain.user.model.UserData(
                    setting = SettingItem(
                        hasMatchStartedNotification = resultData.notice.matchStart == NoticeState.YES,
                        hasMatchScoreNotification = resultData.notice.matchResult == NoticeState.YES,
                        hasMatchHighlightNotification = resultData.notice.matchSummery == NoticeState.YES
                    ),
                    referralCount = resultData.referralCount,
                    defaultPhotoId = resultData.defaultPhotoId,
                    allSports = resultData.allSports?.toTeams(appConfig)
                        ?.mapIndexed { index,it ->
                            if (index == 0) {
                                it.copy(isSelected = true)
                            } else {
                                it
                            }
                        }?.toKotlinCategory() ?: persistentListOf(),
                    followedTeams = resultData.followedTeamResponses?.toTeams(appConfig)?.map { it.copy(isSelected = true) }?.toKotlinCategory()?.toKotlinCategory(),
                    defaultPictureList = resultData.defaultPictureList
                        .map {
                        com.valrino.domain.user.model.DefaultPhoto(
                            id = it.id,
                            url = it.url,
                            priority = it.priority
                        )
                    }.sortedBy { it.priority }
                        .map { photo ->
                                if (photo.id == resultData.defaultPhotoId) {
                                    photo.copy(isSelected = true)
                                }else{
                                    photo
                                }
                    }.toKotlinCategory()
                ))
            }
            is Failure -> userProfileDataResponse
        }
    }
}
