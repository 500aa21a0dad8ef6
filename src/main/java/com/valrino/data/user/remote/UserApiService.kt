/*
 * Declares the Retrofit endpoints for the TV device-code sign-in, user info, username change,
 * sport notification settings, team follows and profile data. Every call is a suspend function
 * that returns a Result. The three account calls wrap their body in NetworkResponse, which
 * UserRemoteDataSource unwraps. The other four return their payload directly and are called
 * straight from UserRepository.
 */
package com.valrino.data.user.remote

import com.valrino.domain.shared.model.NetworkResponse
import com.valrino.data.user.model.request.NoticeRequest
import com.valrino.data.user.model.response.GetCodeResponse
import com.valrino.data.user.model.response.UpdateProfileResponse
import com.valrino.data.user.model.response.UserInfoResponse
import com.valrino.data.user.model.response.UserProfileDataResponse
import com.valrino.data.user.model.response.VerifyCodeResponse
import result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApiService {

    @GET("user/authenticate/get_verify_code/ref_type/tv")
    suspend fun getVerifyCode(): Result<NetworkResponse<GetCodeResponse>>

    @GET("user/user/information")
    suspend fun getUserInfo(): Result<NetworkResponse<UserInfoResponse>>

    /**
     * The code fills the path segment, so a code of 1234 requests
     * user/authenticate/sync_account_verify/code/1234/ref_type/tv.
     */
    @GET("user/authenticate/sync_account_verify/code/{code}/ref_type/tv")
    suspend fun verifyCode(
        @Path("code") code: String
    ): Result<NetworkResponse<VerifyCodeResponse>>

    /**
     * This is a POST, but the username travels as a query parameter, so no request body is sent.
     */
    @POST("user/user/change_username")
    suspend fun changeUsername(
        @Query(value = "username") username: String
    ): Result<UpdateProfileResponse>

    @POST("sport/sport/set_user_noty")
    suspend fun setUserNotice(
        @Body body: NoticeRequest
    ): Result<String>

    /**
     * Both values go into the query string, so tagId 12 with follow false sends
     * ?tag_id=12&follow=false.
     */
    @POST("sport/sport/set_user_follow")
    suspend fun followTeam(
        @Query(value = "tag_id") tagId: String,
        @Query(value = "follow") follow: Boolean
    ): Result<String>

    @GET("sport/sport/user_profile_data")
    suspend fun getUserProfileData(): Result<UserProfileDataResponse>
}
