/*
 * Opens the system app details settings screen for the com.brinefen.tour package when a view is
 * clicked.
 */
package com.brinefen.tour.screen.main

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

class MainActivityOpenSettingsListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:com.brinefen.tour")
        )
        // Starts it only if some app can handle the intent, so no ActivityNotFoundException is
        // thrown.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }
}
