/*
 * Converts dates to and from JSON strings in the "yyyy-MM-dd HH:mm:ss" pattern, read and written
 * in the imported tehranTimeZone.
 */
package com.valrino.config.adapter

import com.valrino.tv.data.match.adapter.DateAdapter.Companion.tehranTimeZone
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateAdapter : JsonAdapter<Date>() {
    /**
     * One SimpleDateFormat is shared by every call, and that class is not thread-safe, so each
     * parse and format locks on it.
     */
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply {
        timeZone = tehranTimeZone
    }
    @FromJson
    override fun fromJson(reader: JsonReader): Date? {
        return try {
            val string = reader.nextString()
            synchronized(format) {
                format.parse(string)
            }
        } catch (e: ParseException) {
            null
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Date?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        synchronized(format) {
            writer.value(format.format(value))
        }
    }
}
