// Stand-in for androidx.tvprovider's PreviewProgram (the TV provider library is not served; the host supplies it).
package androidx.tvprovider.media.tv

import android.net.Uri

/** A program of a home-screen channel: the members the app's recommendations use. */
class PreviewProgram private constructor(
    val id: Long,
    val channelId: Long,
    val title: String?,
    val description: String?,
    val posterArtUri: Uri?,
    val intentUri: Uri?,
    val internalProviderId: String?,
    val isLive: Boolean,
) {
    internal fun withId(newId: Long) =
        PreviewProgram(newId, channelId, title, description, posterArtUri, intentUri, internalProviderId, isLive)

    class Builder {
        private var channelId = -1L
        private var title: String? = null
        private var description: String? = null
        private var posterArtUri: Uri? = null
        private var intentUri: Uri? = null
        private var internalProviderId: String? = null
        private var live = false

        fun setChannelId(value: Long) = apply { channelId = value }
        fun setTitle(value: String) = apply { title = value }
        fun setDescription(value: String) = apply { description = value }
        fun setPosterArtUri(value: Uri) = apply { posterArtUri = value }
        fun setIntentUri(value: Uri) = apply { intentUri = value }
        fun setInternalProviderId(value: String) = apply { internalProviderId = value }
        fun setLive(value: Boolean) = apply { live = value }
        // The id is -1, as in the library, but this Builder lacks the library's setId.
        fun build() = PreviewProgram(-1L, channelId, title, description, posterArtUri, intentUri, internalProviderId, live)
    }
}
