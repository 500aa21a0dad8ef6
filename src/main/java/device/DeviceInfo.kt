package device

import android.os.Build

/** The device's Android version, read where the code decides by API level. */
object DeviceInfo {
    val SDK_INT: Int get() = Build.VERSION.SDK_INT
}
