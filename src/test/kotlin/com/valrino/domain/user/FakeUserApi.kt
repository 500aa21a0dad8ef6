/*
 * In-memory UserApiService and helpers for the user tests. verifyCode records every polled code
 * and returns a jwt only once confirmAfter polls have been made. The write endpoints record their
 * arguments in public lists so tests can check what was sent. until() drives Robolectric's main
 * looper while polling a condition, and userRepository() wires a UserRepository to a DataStore
 * file of its own.
 */
package com.valrino.domain.user

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.valrino.data.user.model.request.NoticeRequest
import com.valrino.data.user.model.response.DefaultPhotoResponse
import com.valrino.data.user.model.response.GetCodeResponse
import com.valrino.data.user.model.response.TeamResponse
import com.valrino.data.user.model.response.UpdateProfileResponse
import com.valrino.data.user.model.response.UserInfoResponse
import com.valrino.data.user.model.response.UserProfileDataResponse
import com.valrino.data.user.model.response.VerifyCodeResponse
import com.valrino.data.user.remote.UserApiService
import com.valrino.data.user.remote.UserRemoteDataSource
import com.valrino.data.user.repository.UserRepository
import com.valrino.domain.shared.model.Data
import com.valrino.domain.shared.model.NetworkResponse
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.robolectric.Shadows.shadowOf
import result.Result
import userdata.UserMapper

/** The backend's user endpoints, answered here: the code is confirmed from the [confirmAfter]-th poll on. */
class FakeUserApi(
    private val confirmAfter: Int = 1,
    private val followed: List<TeamResponse>? = null,
    private val sports: List<TeamResponse> = listOf(TeamResponse("1", "football", "Football", "large.png", "medium.png", null)),
) : UserApiService {
    /**
     * Never cleared, so every poll adds to the count that decides confirmation.
     */
    val polledCodes = mutableListOf<String>()

    override suspend fun getVerifyCode() =
        Result.Success(NetworkResponse(Data(GetCodeResponse("Enter the code", "4321", "https://login.example/tv"))))

    override suspend fun getUserInfo() =
        Result.Success(NetworkResponse(Data(UserInfoResponse("7", "big.png", "mid.png", "small.png", "09120000000", "sara"))))

    override suspend fun verifyCode(code: String): Result<NetworkResponse<VerifyCodeResponse>> {
        polledCodes += code
        // With confirmAfter = 2, the first poll of "4321" gets null and the second gets jwt-4321.
        // The default of 1 confirms on the first poll.
        val jwt = if (polledCodes.size >= confirmAfter) "jwt-$code" else null
        return Result.Success(NetworkResponse(Data(VerifyCodeResponse(7, jwt, "Sara", null, "sara", null, "09120000000"))))
    }

    val usernames = mutableListOf<String>()

    /**
     * Each username sent is recorded in the order it arrived.
     */
    override suspend fun changeUsername(username: String) = Result.Success(UpdateProfileResponse("saved", true)).also { usernames += username }

    val follows = mutableListOf<Pair<String, Boolean>>()

    /**
     * Each follow or unfollow is recorded as a pair of tag id and flag.
     */
    override suspend fun followTeam(tagId: String, follow: Boolean) = Result.Success("ok").also { follows += tagId to follow }

    val notices = mutableListOf<NoticeRequest>()

    override suspend fun setUserNotice(body: NoticeRequest) = Result.Success("ok").also { notices += body }

    /**
     * followed defaults to null, so tests can cover a profile without followed teams.
     */
    override suspend fun getUserProfileData() = Result.Success(
        UserProfileDataResponse(
            NoticeRequest(matchStart = true, matchResult = false, matchSummery = true),
            sports,
            "2", "5", followed, listOf(DefaultPhotoResponse("2", "1", "two.png")),
        )
    )
}

/** Runs the main looper until [done], while the DataStore works on its own threads. */
fun until(what: String, done: () -> Boolean) {
    // Tries up to 300 rounds of idling the looper and then sleeping 10 ms, about three seconds in
    // total, before failing with the name given in what.
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // The sleep gives the DataStore threads time to finish work that idling the main looper
        // alone does not run.
        Thread.sleep(10)
    }
    throw AssertionError("timed out waiting for $what")
}

/** A repository over [api] with its own user DataStore file in [dir]. */
fun userRepository(api: UserApiService, dir: File) = UserRepository(
    UserMapper(PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) { File(dir, "user.preferences_pb") }),
    UserRemoteDataSource(api),
)
