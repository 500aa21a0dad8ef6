package extensions

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import errors.AppError

/** A string of the app's resources, read from a view model. */
fun AndroidViewModel.getString(@StringRes id: Int): String = getApplication<Application>().getString(id)

/** The text to log for an error. */
fun AppError.toMessage(): String = "$code: $message"
