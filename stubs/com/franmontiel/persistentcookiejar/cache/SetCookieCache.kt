// Stand-in for PersistentCookieJar's SetCookieCache (not served): the cookies in memory, one per name, domain and path.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

class SetCookieCache : Iterable<Cookie> {
    private val cookies = LinkedHashMap<String, Cookie>()

    fun addAll(newCookies: Collection<Cookie>) = newCookies.forEach { cookies[it.key()] = it }

    /** Removes the cookies that match and gives them back. */
    fun removeIf(predicate: (Cookie) -> Boolean): List<Cookie> =
        cookies.values.filter(predicate).onEach { cookies.remove(it.key()) }

    override fun iterator(): Iterator<Cookie> = cookies.values.iterator()
}

internal fun Cookie.key() = "${if (secure) "https" else "http"}://$domain$path|$name"
