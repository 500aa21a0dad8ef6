// Stand-in for PersistentCookieJar's SharedPrefsCookiePersistor (not served): persistent cookies in SharedPreferences.
package com.franmontiel.persistentcookiejar.persistence

import android.content.Context
import com.franmontiel.persistentcookiejar.cache.key
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Keeps each cookie's header text under its key, then rebuilds it with Cookie.parse against the
 * key's URL part.
 */
class SharedPrefsCookiePersistor(context: Context) {
    private val prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE)

    fun loadAll(): List<Cookie> = prefs.all.mapNotNull { (key, value) ->
        Cookie.parse(key.substringBefore('|').toHttpUrl(), value as String)
    }

    fun saveAll(cookies: Collection<Cookie>) =
        prefs.edit().apply { cookies.forEach { putString(it.key(), it.toString()) } }.apply()

    fun removeAll(cookies: Collection<Cookie>) =
        prefs.edit().apply { cookies.forEach { remove(it.key()) } }.apply()
}
