package util

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/** Shows the string [id] as a short toast. */
fun Context.showToast(@StringRes id: Int) = Toast.makeText(this, id, Toast.LENGTH_SHORT).show()
