package homerepo

import com.valrino.data.home.model.response.HomeResponse
import homeapi.HomeService
import result.Result

/** The home's remote source (also the TV recommendations' source of today's matches). */
class HomeDataSource(private val api: HomeService) {
    /**
     * Passes the backend's Result through unchanged, failures included.
     */
    suspend fun fetchHome(): Result<HomeResponse> = api.getHome()
}
