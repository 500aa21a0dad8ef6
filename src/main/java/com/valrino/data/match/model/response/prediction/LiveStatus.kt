package com.valrino.data.match.model.response.prediction

import com.squareup.moshi.Json

enum class LiveStatus {
    @Json(name = "before_live") // پیش از شروع بازی
    BEFORE_LIVE,

    @Json(name = "live") // بازی در حال انجام است
    LIVE,

    @Json(name = "end") // پایان بازی
    END,

    @Json(name = "end_with_result") // پایان با نتیجه
    END_WITH_RESULT
}
