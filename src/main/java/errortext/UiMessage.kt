package errortext

import android.content.Context
import com.valrino.tv.R
import errors.AppError

/** An error as the user reads it. */
data class UiMessage(val message: String)

/** The server's message, or a general one when it sent none. */
fun AppError.toUiMessage(context: Context): UiMessage =
    UiMessage(message.ifBlank { context.getString(R.string.common_error) })
