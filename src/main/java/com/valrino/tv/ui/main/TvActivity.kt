/*
 * Hosts the TV home screen in Compose, drawn edge to edge, and logs one analytics event each time
 * the activity is created. View models get their factory from ViewModelComponent, which wraps the
 * default factory. installApk either sends the user to the system screen that grants this app the
 * right to install packages, or hands the file to the package installer. The result callback of
 * launcher is empty, so a grant starts nothing by itself and the install only happens on a later
 * call.
 */
package com.valrino.tv.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import app.di.ViewModelComponent
import dagger.hilt.android.AndroidEntryPoint
import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent
import java.io.File

@AndroidEntryPoint
class TvActivity : ComponentActivity() {
    /**
     * Registered in a property initializer so registration happens before the activity is started,
     * as the Activity Result API requires; any result is dropped.
     */
    val launcher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelComponent.factory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw under the system bars, so insets are left to the Compose tree.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            attachComposeToActivity { TvScreen() }
        }

        AdTrace.trackEvent(
            AdTraceEvent("3992bu"),
        )
    }

    /** Installs a downloaded update, first asking for the right to install apps where the system wants it. */
    fun installApk(file: File) {
        val sdk = Build.VERSION.SDK_INT
        // From API 26 the per-app install permission must be held; without it the settings screen
        // for this package opens instead and nothing is installed.
        if (sdk >= Build.VERSION_CODES.O && !packageManager.canRequestPackageInstalls()) {
            launcher.launch(Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES").setData(Uri.parse("package:$packageName")))
        } else {
            // Above API 23 a content URI from the FileProvider is used, since file URIs handed to
            // other apps fail from API 24; the authority string must match the provider declared
            // in the manifest.
            val uri: Uri = if (sdk > Build.VERSION_CODES.M) {
                FileProvider.getUriForFile(applicationContext, "com.valrino.tv.provider", file)
            } else {
                Uri.fromFile(file)
            }
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, false)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
            // Assigning flags replaces all earlier ones, so the read-URI grant is added
            // afterwards; the installer starts in a fresh, cleared task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intent)
        }
    }
}
