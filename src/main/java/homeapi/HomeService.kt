package homeapi

import com.valrino.data.home.model.response.HomeResponse
import result.Result
import retrofit2.http.GET

/** The backend's home endpoint: sliders, match rows, top games and teams. */
interface HomeService {
    /**
     * Relative to the Retrofit base URL; the call's outcome comes back as a Result.
     */
    @GET("home")
    suspend fun getHome(): Result<HomeResponse>
}
