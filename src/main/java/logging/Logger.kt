package logging

import android.util.Log

/** The app's log: errors and warnings go to logcat under the tag "Valrino". */
object Logger {
    /**
     * Equal to the literal tag in LoggerLevels, so one logcat filter shows both.
     */
    private const val TAG = "Valrino"

    fun logError() {
        Log.e(TAG, "error")
    }

    fun w(message: Any?) {
        // A null message is logged as "null".
        Log.w(TAG, message.toString())
    }
}
