// Stand-in for androidx.tvprovider's PreviewChannel (the TV provider library is not served; the host supplies it).
package androidx.tvprovider.media.tv

import android.net.Uri

/** A channel of the TV home screen: the members the app's recommendations use. */
class PreviewChannel private constructor(
    val id: Long,
    val displayName: CharSequence?,
    val appLinkIntentUri: Uri?,
    val internalProviderId: String?,
    val logoUri: Uri?,
) {
    internal fun withId(newId: Long) = PreviewChannel(newId, displayName, appLinkIntentUri, internalProviderId, logoUri)

    class Builder {
        private var displayName: CharSequence? = null
        private var appLinkIntentUri: Uri? = null
        private var internalProviderId: String? = null
        private var logoUri: Uri? = null

        fun setDisplayName(value: CharSequence) = apply { displayName = value }
        fun setAppLinkIntentUri(value: Uri) = apply { appLinkIntentUri = value }
        fun setInternalProviderId(value: String) = apply { internalProviderId = value }
        fun setLogo(value: Uri) = apply { logoUri = value }
        fun build() = PreviewChannel(-1L, displayName, appLinkIntentUri, internalProviderId, logoUri)
    }
}
