/*
 * Supplies a reusable preferences edit block that removes every stored key.
 */
package com.valrino.data.user.local

import androidx.datastore.preferences.core.MutablePreferences

object ClearPreferencesFunction {

    val clearAction: suspend MutablePreferences.() -> Unit = {
        clear()
    }
}
