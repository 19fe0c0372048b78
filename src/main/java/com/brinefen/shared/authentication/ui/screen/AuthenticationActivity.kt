/*
 * Hosts the authentication flow: companion builders pack mail, button flags and a tracking source
 * into intent extras, and onCreate inflates the layout and sets up a window insets controller
 * chosen by SDK level. Suspend helpers run in the SocialLoginViewModel's viewModelScope:
 * refreshState on onStart and on each arrival at the "start" route, handleNewIntent on
 * onNewIntent, and processActivityResult for request code 1. The destination listener exists only
 * between onResume and onPause, so route changes refresh state only while resumed.
 */
package com.brinefen.shared.authentication.ui.screen

import Bg.c0_2
import N2.D_2
import N2.Q0_2
import N2.R0_2
import N2.Y0_2
import N2.Z0_2
import N2.a1_2
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import authentication.BaseAuthenticationActivity
import com.brinefen.shared.authentication.R
import kotlinx.coroutines.launch
import tracking.AuthenticationTracking.Source as AuthenticationSource
import x3.S_2

class AuthenticationActivity : BaseAuthenticationActivity(), NavController.OnDestinationChangedListener {
    companion object {
        /**
         * Extras use fixed string keys; the start fragment reads KEY_MAIL back from this
         * activity's intent, so renaming a key stops prefilling.
         */
        fun createIntent(
            context: Context,
            mail: String?,
            showSkipButton: Boolean,
            showCloseButton: Boolean,

            source: AuthenticationSource,
        ): Intent {
            return Intent(context, AuthenticationActivity::class.java).apply {
                putExtra("KEY_MAIL", mail)
                putExtra("KEY_SHOW_SKIP_BUTTON", showSkipButton)
                putExtra("KEY_SHOW_CLOSE_BUTTON", showCloseButton)
                putExtra("KEY_SOURCE", source)
            }
        }

        /**
         * Mail is always null here, so the start fragment never prefills; skip is hidden and close
         * shown unless overridden.
         */
        fun createIntentDefaults(
            context: Context,
            showSkipButton: Boolean = false,
            showCloseButton: Boolean = true,
            source: AuthenticationSource,
        ): Intent = createIntent(
            context = context,
            mail = null,
            showSkipButton = showSkipButton,
            showCloseButton = showCloseButton,
            source = source,
        )

        /**
         * Button flags are fixed to skip hidden and close shown; only mail and source vary.
         */
        fun Context.start(
            mail: String? = null,
            source: AuthenticationSource,
        ) {
            startActivity(
                createIntent(
                    context = this,
                    mail = mail,
                    showSkipButton = false,
                    showCloseButton = true,
                    source = source,
                ),
            )
        }
    }

    /**
     * Activity-scoped, so coroutines in its viewModelScope outlive a recreated activity instance.
     */
    private val viewModel: SocialLoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authentication)

        val window: Window = window
        val view = findViewById<View>(android.R.id.content)
        val keyboardController = D_2(view)
        val sdkInt = Build.VERSION.SDK_INT
        // Pick the insets controller implementation matching the platform version
        val insetsController: a1_2 = when {
            // Thresholds are tested from highest down: SDK 33 fails 35, matches 30 and gets Y0_2;
            // anything below 26 gets Q0_2.
            sdkInt >= 35 -> Z0_2(window, keyboardController)
            sdkInt >= 30 -> Y0_2(window, keyboardController)
            sdkInt >= 26 -> R0_2(window, keyboardController)
            else -> Q0_2(window, keyboardController)
        }
        insetsController.e(1)
        // True unless the uiMode night bits equal UI_MODE_NIGHT_YES, so both day and undefined
        // mode give true.
        insetsController.d(
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES,
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.viewModelScope.launch {
            handleNewIntent(intent, viewModel)
        }
    }

    override fun onPause() {
        super.onPause()
        S_2.a(this).removeOnDestinationChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        val navController = S_2.a(this)
        navController.addOnDestinationChangedListener(this)
    }

    override fun onStart() {
        super.onStart()
        viewModel.viewModelScope.launch {
            refreshState(viewModel)
        }
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Only the "start" route refreshes; every other destination, including a null route, is
        // ignored.
        when (destination.route) {
            "start" -> viewModel.viewModelScope.launch {
                refreshState(viewModel)
            }
            else -> {
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val viewModel = viewModel
        val applicationContext = applicationContext
        // Other request codes do nothing beyond the superclass call. Capturing the application
        // context first keeps the coroutine from holding the activity.
        when (requestCode) {
            1 -> {
                viewModel.viewModelScope.launch(c0_2.a) {
                    processActivityResult(viewModel, data, applicationContext)
                }
            }
        }
    }
}
