/*
 * Hosts the authentication navigation graph and hands lifecycle and navigation events to
 * SocialLoginViewModel, launching each handler in the view model's coroutine scope. The view model
 * runs handleStart on every start and whenever navigation reaches the "start" route. Results for
 * request code 1 and new intents are passed on as they arrive. The destination listener is
 * attached only between onResume and onPause.
 */
package com.brinefen.authenticationlibrary.screen.authentication

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import com.brinefen.tour.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AuthenticationActivity : AppCompatActivity(), NavController.OnDestinationChangedListener {
    private val viewModel: SocialLoginViewModel by viewModels()

    /**
     * Assigned in onCreate, which runs before onResume and onPause read it.
     */
    lateinit var controller: NavController

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Only the "start" route starts work; other destinations are ignored.
        when (destination.route) {
            "start" -> {
                viewModel.viewModelScope.launch {
                    viewModel.handleStart()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val context = applicationContext

        // Only request code 1 is passed on; other results stop after the super call.
        when (requestCode) {
            1 -> {
                // Runs off the main thread and passes the application context, which outlives this
                // activity.
                viewModel.viewModelScope.launch(Dispatchers.Default) {
                    viewModel.handleActivityResult(data, context)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authentication)

        val navHostFragment = findNavController(R.id.nav_host_fragment)

        controller = navHostFragment

        // Lets the window draw behind the system bars; light status bars then gives dark status
        // icons.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        WindowInsetsControllerCompat(window, findViewById(android.R.id.content)).apply {
            isAppearanceLightStatusBars = true
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        if (intent == null) {
            return
        }

        viewModel.viewModelScope.launch {
            viewModel.handleNewIntent(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops destination changes from calling handleStart while the activity is paused.
        controller.removeOnDestinationChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Also reports the current destination, if there is one
        controller.addOnDestinationChangedListener(this)
    }

    override fun onStart() {
        super.onStart()
        // If the current route is "start", attaching the listener in onResume calls handleStart
        // again.
        viewModel.viewModelScope.launch {
            viewModel.handleStart()
        }
    }
}
