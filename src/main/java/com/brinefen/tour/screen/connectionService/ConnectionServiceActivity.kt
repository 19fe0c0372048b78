/*
 * Shows the connection-service layout with its toolbar as the action bar and styles the system
 * bars for the current dark or light mode. The launching intent and any intent later delivered to
 * a running instance both go through handleIntent. handleIntent acts only on a VIEW intent whose
 * data starts with the authentication-done prefix and carries a connection_id. For such an intent
 * it launches a coroutine in the view model's scope that calls authenticationDone and then emits
 * Unit on the view model's events.
 */
package com.brinefen.tour.screen.connectionService

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.R
import connectionservice.ConnectionServiceBaseActivity
import databinding.ConnectionServiceBinding
import kotlinx.coroutines.launch
import timber.log.Timber
import util.SystemBars
import x6.e1_2
import x6.f1_2
import x6.g1_2
import x6.i1_2
import x6.j1_2
import x6.y_2

class ConnectionServiceActivity : ConnectionServiceBaseActivity() {

    /**
     * Assigned in onCreate before any use; later reads use !!, so touching it before onCreate
     * throws.
     */
    var binding: ConnectionServiceBinding? = null

    val viewModel by viewModels<ConnectionServiceViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With force set to false, applyStyle only fills attributes the current theme has not
        // already set.
        theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false)
        SystemBars.setup(this) { SystemBars.isDarkMode(this) }

        val inflatedBinding = ConnectionServiceBinding.inflate(layoutInflater)
        binding = inflatedBinding
        setContentView(inflatedBinding.root)

        setSupportActionBar(binding!!.toolbar)
        supportActionBar?.apply {
            m(true)
            n()
        }

        // Pick the insets controller implementation matching the running API level.
        val keyboardController = y_2(binding!!.root)
        val sdkInt = Build.VERSION.SDK_INT
        // Thresholds are checked from newest down, so SDK 33 fails the 35 test and takes the 30
        // branch; below 26 the last branch is used.
        val insetsController: j1_2 = if (sdkInt >= 35) {
            i1_2(window, keyboardController)
        } else if (sdkInt >= 30) {
            g1_2(window, keyboardController)
        } else if (sdkInt >= 26) {
            f1_2(window, keyboardController)
        } else {
            e1_2(window, keyboardController)
        }
        insetsController.d(1)
        // Receives true in light mode and false in dark mode.
        insetsController.c(!SystemBars.isDarkMode(this))

        // Covers the creating intent; onNewIntent covers intents sent to an existing instance.
        handleIntent(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up button closes this activity rather than navigating to a parent screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Timber.a.b("onNewIntent")
        handleIntent(intent)
    }

    fun handleIntent(intent: Intent) {
        val action: String? = intent.action
        val data: String? = intent.dataString

        // A null action or null data string skips all handling without logging.
        if (Intent.ACTION_VIEW == action && data != null) {
            try {
                if (data.startsWith("exampleapp://authentication_done")) {
                    val uriData = data.toUri()
                    val connectionId = uriData.getQueryParameter("connection_id")
                    if (connectionId != null) {
                        // events is emitted only after authenticationDone returns. The work runs
                        // in the view model's scope, so it outlives activity recreation.
                        viewModel.viewModelScope.launch {
                            authenticationDone(viewModel, connectionId)
                            viewModel.events.b(Unit)
                        }
                    }
                }
            } catch (e: Exception) {
                // Only exceptions thrown while parsing the URI reach this catch; failures inside
                // the launched coroutine do not.
                Timber.a.c("intent check ConnectionServiceActivity", e)
            }
        }
    }
}
