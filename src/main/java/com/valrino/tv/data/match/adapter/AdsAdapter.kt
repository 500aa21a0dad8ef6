package com.valrino.tv.data.match.adapter

import com.valrino.tv.data.match.model.MatchResponse
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class AdsAdapter {
    @FromJson
    fun fromJson(jsonReader: JsonReader, delegate: JsonAdapter<MatchResponse.Ads>): MatchResponse.Ads? {
        // The value is read whole so its type can be checked before the delegate parses it from
        // that tree.
        val jsonValue = jsonReader.readJsonValue()
        return if (jsonValue is Boolean) {
            // A boolean in place of the ads object means there are no ads
            null
        } else {
            // Otherwise, deserialize it using the delegate adapter
            delegate.fromJsonValue(jsonValue)
        }
    }
}
