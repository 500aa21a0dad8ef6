package app.cache.keys

import android.content.res.Configuration
import android.net.Uri
import request.Options

class UriKeyer : Keyer<Uri> {
    override fun key(data: Uri, options: Options): String {
        return if (data.scheme == "android.resource") {
            // Resource URIs also carry the night mode bits in their key.
            data.toString().plus("-${(options.context.resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK))}")
        } else {
            // Other schemes key on the URI string alone, so configuration changes never split
            // their cache entries.
            data.toString()
        }
    }
}
