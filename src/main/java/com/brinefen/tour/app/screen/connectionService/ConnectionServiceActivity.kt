/*
 * Turns a browser redirect that reports finished authentication into a connection confirmation,
 * behind a screen with a toolbar and an Up button. handleIntent runs from both onCreate and
 * onNewIntent, so the link is handled the same way whether it starts the activity or reaches an
 * existing one. For a matching ACTION_VIEW link it reads connection_id and, in the view model's
 * coroutine scope, calls confirmConnection and then connectionCompleted.b.
 */
package com.brinefen.tour.app.screen.connectionService

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.R
import com.brinefen.tour.databinding.ActivityConnectionServiceBinding
import com.google.android.material.appbar.MaterialToolbar
import connectionbase.BaseActivity
import kotlinx.coroutines.launch
import timber.log.Timber
import ui.EdgeToEdge

class ConnectionServiceActivity : BaseActivity() {

    private val viewModel: ConnectionServiceViewModel by viewModels()

    private var binding: ActivityConnectionServiceBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With force set to false, values the theme already defines are kept, and only attributes
        // it lacks are added from the opt-out style.
        theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false)
        // The lambda gives light system bars in day mode and dark ones at night.
        EdgeToEdge.setup(this) { !EdgeToEdge.isNightMode(this) }

        binding = ActivityConnectionServiceBinding.inflate(layoutInflater).also { setContentView(it.root) }

        val toolbar: MaterialToolbar = binding!!.toolbar
        setSupportActionBar(toolbar)

        val actionBar: ActionBar? = supportActionBar
        actionBar?.also {
            it.setDisplayHomeAsUpEnabled(true) // Show the Up button in the action bar.
            it.setHomeButtonEnabled(true)
        }

        WindowCompat.getInsetsController(window, binding!!.root).also { windowInsetsController ->
            windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
            // This matches the status bar icon contrast to the same day/night check used by
            // EdgeToEdge.setup.
            windowInsetsController.isAppearanceLightStatusBars = !EdgeToEdge.isNightMode(this)
        }

        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Timber.d("onNewIntent")
        handleIntent(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Up closes this activity instead of navigating to a parent screen.
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    fun handleIntent(intent: Intent) {
        val action: String? = intent.action
        val data: String? = intent.dataString
        // Only view intents that carry a data URI are considered, and every other intent is
        // ignored.
        if (android.content.Intent.ACTION_VIEW == action && data != null) {
            try {
                if (data.contains("brinefen://authentication_done")) {
                    val parsedUrl: Uri = Uri.parse(data)
                    val connectionId = parsedUrl.getQueryParameter("connection_id")
                    // If the parameter is absent, nothing is launched and no confirmation happens.
                    if (connectionId != null) {
                        val viewModel = viewModel
                        // viewModelScope outlives configuration changes, so the confirmation is
                        // not cancelled when the activity is recreated mid-call.
                        viewModel.viewModelScope.launch {
                            viewModel.confirmConnection(connectionId)
                            viewModel.connectionCompleted.b(Unit)
                        }
                    }
                }
            } catch (ex: Exception) {
                // Only exceptions raised while parsing and launching reach this handler, not
                // failures inside the launched coroutine.
                Timber.e("intent check ConnectionServiceActivity", ex)
            }
        }
    }
}
