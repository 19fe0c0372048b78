/*
 * Hosts the authentication screens and starts the social login through SocialLoginViewModel. It
 * does so each time the activity starts and each time navigation reaches the "start" route. It
 * listens for destination changes only between onResume and onPause. Activity results with request
 * code 1 and new intents are passed to the view model. Each view model call runs in a coroutine on
 * the view model's scope, so it outlives configuration changes.
 */
package com.brinefen.shared.authentication.screen.authentication

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.brinefen.tour.R
import com.google.android.gms.internal.measurement.x7_2
import common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AuthenticationActivity : BaseActivity(), NavController.OnDestinationChangedListener {
    private val viewModel: SocialLoginViewModel by viewModels()

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        if (destination.route == "start") {
            viewModel.viewModelScope.launch { viewModel.startSocialLogin() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Local copies let the coroutine capture these values rather than reading the activity's
        // properties later.
        val viewModel = viewModel
        val applicationContext = applicationContext
        // Results for any other request code are ignored here.
        if (requestCode == 1) {
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                viewModel.handleActivityResult(data, applicationContext)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authentication)
        // This lets the window extend past the screen edges, so the layout can draw behind the
        // system bars.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // Dark status bar icons are requested, to stay readable over a light background.
        WindowInsetsControllerCompat(window, findViewById(android.R.id.content)).isAppearanceLightStatusBars = true
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { viewModel.viewModelScope.launch { viewModel.handleNewIntent(it) } }
    }

    override fun onPause() {
        super.onPause()

        // This is paired with the registration in onResume, so no listener stays attached while
        // the activity is paused.
        x7_2.g(this).removeOnDestinationChangedListener(this)
    }

    override fun onResume() {
        super.onResume()

        x7_2.g(this).apply {
            addOnDestinationChangedListener(this@AuthenticationActivity)
        }
    }

    override fun onStart() {
        super.onStart()

        viewModel.viewModelScope.launch { viewModel.startSocialLogin() }
    }
}
