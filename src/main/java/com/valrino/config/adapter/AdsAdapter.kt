package com.valrino.config.adapter

import com.valrino.core.model.Ads
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class AdsAdapter {
    // A boolean in place of the ads object means there are no ads
    @FromJson
    fun fromJson(jsonReader: JsonReader, delegate: JsonAdapter<Ads>): Ads? {
        // Reads the whole value first so its type can be checked; anything that isn't a boolean
        // goes to the delegate unchanged.
        return when (val value = jsonReader.readJsonValue()) {
            is Boolean -> null
            else -> delegate.fromJsonValue(value)
        }
    }
}
