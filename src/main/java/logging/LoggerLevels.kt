package logging

import android.util.Log

/** The error and debug levels of the app's log, for the home and rating chains. */
fun Logger.e(message: Any?) {
    // The tag is written out because Logger's TAG is private; keep the two equal.
    Log.e("Valrino", message.toString())
}

fun Logger.debug() {
    Log.d("Valrino", "debug")
}
