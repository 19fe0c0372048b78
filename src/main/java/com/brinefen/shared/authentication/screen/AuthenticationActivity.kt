/*
 * Hosts the authentication screens and passes lifecycle, navigation and activity-result signals to
 * a SocialLoginViewModel, each as a coroutine in that view model's scope. handleStart runs on
 * every onStart, and again whenever navigation reaches a destination whose d equals "start". The
 * destination listener is added in onResume and removed in onPause, so it only fires while the
 * activity is resumed.
 */
package com.brinefen.shared.authentication.screen

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import auth.BaseActivity
import com.brinefen.tour.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o6.u0_2
import y4.c0_2
import y4.j2_2
import y4.k2_2

class AuthenticationActivity : BaseActivity(), NavController.OnDestinationChangedListener {

    private val viewModel by viewModels<SocialLoginViewModel>()

    object IntentBuilder {

        // Fills the extras read by AuthenticationStartViewModel and the start fragment: the mail
        // may be null, the skip button is hidden and the close button is shown.
        @JvmStatic
        fun createIntent(
            context: Context,
            mail: String?,
        ) = Intent(context, AuthenticationActivity::class.java)
            .putExtra("KEY_MAIL", mail)
            .putExtra("KEY_SHOW_SKIP_BUTTON", false)
            .putExtra("KEY_SHOW_CLOSE_BUTTON", true)
    }

    override fun onStart() {
        super.onStart()
        viewModel.let { viewModel ->
            viewModel.viewModelScope.launch { viewModel.handleStart() }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent is ignored; otherwise handleIntent runs in the view model scope, outliving
        // this call.
        intent?.let { intent ->
            viewModel.let { viewModel ->
                viewModel.viewModelScope.launch { viewModel.handleIntent(intent) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authentication)

        // Insets controller implementation chosen by the running API level
        val keyboardController = c0_2(findViewById<View>(android.R.id.content))
        // Three controller variants are chosen: API 30 and above, 26 to 29, and below 26.
        val sdkInt = Build.VERSION.SDK_INT
        val insetsController: j2_2.e_2
        if (sdkInt >= 30) {
            val api30Controller = j2_2.d_2(k2_2.a(window), keyboardController)
            insetsController = api30Controller
            api30Controller.c = window
        } else if (sdkInt >= 26) {
            insetsController = j2_2.c_2(window, keyboardController)
        } else {
            insetsController = j2_2.b_2(window, keyboardController)
        }
        insetsController.d(1)
        // Only the UI_MODE_NIGHT_YES bits count as dark, so an undefined night mode passes true to
        // c.
        val isDarkMode =
            resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        insetsController.c(!isDarkMode)
    }

    override fun onResume() {
        super.onResume()
        // Navigation controller of this activity
        u0_2.a(this).addOnDestinationChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        u0_2.a(this).removeOnDestinationChangedListener(this)
    }

    override fun onDestinationChanged(
        controller: NavController, destination: NavDestination, arguments: Bundle?
    ) {
        if (destination.d == "start") {
            viewModel.let { viewModel ->
                viewModel.viewModelScope.launch { viewModel.handleStart() }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        viewModel.let { viewModel ->
            val context = applicationContext
            // Only request code 1 is handled, off the main thread on Dispatchers.Default. It uses
            // the application context, which is not tied to this activity's lifecycle. Other codes
            // do nothing.
            when (requestCode) {
                1 -> viewModel.viewModelScope.launch(Dispatchers.Default) {
                    viewModel.handleActivityResult(intent, context)
                }
            }
        }
    }
}
