package util

import android.text.Html

/** The plain text of a backend text that may carry HTML tags and entities. */
fun String.cleanText(): String = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY).toString().trim()
