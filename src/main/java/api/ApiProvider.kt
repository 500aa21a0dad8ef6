package api

import com.valrino.data.match.remote.MatchService

/** The match API as the match use cases reach it: `matchApi.service`. */
class ApiProvider(service: MatchService) {
    /**
     * Built once, so matchApi always wraps this provider's service.
     */
    val matchApi = MatchApi(service)

    class MatchApi(val service: MatchService)
}
