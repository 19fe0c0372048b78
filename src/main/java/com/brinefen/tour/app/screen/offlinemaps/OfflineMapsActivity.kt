/*
 * Shows the offline maps screen. IntentFactory builds the intent that launches it. On creation it
 * applies a theme style, inflates the layout, installs window inset handling and sets the system
 * bar style from night mode.
 */
package com.brinefen.tour.app.screen.offlinemaps

import android.content.Context
import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import callbacks.ActivityCallback
import com.brinefen.tour.R
import dagger.hilt.android.AndroidEntryPoint
import ui.applyWindowInsets
import ui.isNightMode
import ui.setLightSystemBars

@AndroidEntryPoint
class OfflineMapsActivity : BaseActivity() {

    object IntentFactory {
        fun create(context: Context): Intent = Intent(context, OfflineMapsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs before setContentView so that the inflated views read their attributes from
        // the changed theme.
        theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false)
        setContentView(R.layout.activity_offline_maps)

        applyWindowInsets(this, ActivityCallback(2, this))
        setLightSystemBars(this, !isNightMode(this))
    }
}
