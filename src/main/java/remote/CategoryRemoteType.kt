package remote

import com.valrino.data.category.model.request.GetMatchRequest
import com.valrino.data.category.model.request.GetTeamRequest
import com.valrino.data.category.model.response.CategoryResponse
import com.valrino.domain.category.model.MatchResponse
import result.Result
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/** The backend's category calls: the sports, leagues or teams under some tags, and the matches of some tags. */
interface CategoryRemoteType {
    /**
     * [site] travels as a query parameter and the tags in the JSON body.
     */
    @POST("sport/sport/get_tags")
    suspend fun fetchTeams(@Query("site") site: Boolean, @Body request: GetTeamRequest): Result<List<CategoryResponse>>

    /**
     * A tag the backend doesn't know ends as a Failure with code 404.
     */
    @POST("sport/sport/get_tag_matches")
    suspend fun fetchMatches(@Body request: GetMatchRequest): Result<MatchResponse>
}
