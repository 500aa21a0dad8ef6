// Stand-in for the two members of JetBrains' desktop Bundle (androidx.core.bundle) that android.os.Bundle lacks:
// build/app/Relocate.java points the desktop navigation's calls of them here (see the README).
@file:JvmName("BundleArrays")

package androidx.core.bundle

import android.os.Bundle

fun putBundleArray(bundle: Bundle, key: String?, value: Array<Bundle?>?) = bundle.putParcelableArray(key, value)

@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun getBundleArray(bundle: Bundle, key: String?): Array<Bundle?>? =
    bundle.getParcelableArray(key)?.let { array -> Array(array.size) { array[it] as Bundle? } }
