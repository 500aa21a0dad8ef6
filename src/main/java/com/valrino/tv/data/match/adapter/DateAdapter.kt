/*
 * Converts between Date values and strings shaped like yyyy-MM-dd HH:mm:ss, reading and writing
 * wall-clock times in the Asia/Tehran zone rather than the device zone. One formatter instance
 * serves both directions, so each parse and each format locks on it.
 */
package com.valrino.tv.data.match.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import logging.Logger

class DateAdapter : JsonAdapter<Date>() {
    companion object {
        val tehranTimeZone: TimeZone = TimeZone.getTimeZone("Asia/Tehran")
    }
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply {
        timeZone = tehranTimeZone
    }

    @FromJson
    override fun fromJson(reader: JsonReader): Date? {
        return try {
            val value = reader.nextString()
            // SimpleDateFormat is not thread-safe
            synchronized(dateFormat) {
                dateFormat.parse(value)
            }
        } catch(e: ParseException) {
            // A string that does not match the pattern is logged and becomes null instead of
            // failing the whole response.
            Logger.logError()
            null
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Date?) {
        value?.let {
            synchronized(dateFormat) {
                writer.value(dateFormat.format(it))
            }
        } ?: writer.nullValue()
    }
}
