/*
 * Runs a Facebook OAuth sign-in in a Custom Tab and hands the resulting access token back to the
 * caller. The first onResume builds the dialog URL from the injected config and opens it. The
 * redirect comes back either through onNewIntent or as this activity's launching intent. The token
 * is then read from the URL fragment and returned with RESULT_OK under "facebook_token". Any later
 * resume finishes without setting a result.
 */
package com.brinefen.shared.authentication.impl.util

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent

import authactivity.BaseFacebookAuthActivity

import model.FacebookSignInConfig

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import javax.inject.Inject

internal class FacebookAuthActivity : BaseFacebookAuthActivity() {
    /**
     * Set on the first onResume. If a second resume comes before a token has finished the
     * activity, the user left the browser without completing login.
     */
    private var hasResumed = false

    @Inject
    lateinit var facebookSignInConfig: FacebookSignInConfig

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Handles a redirect that arrives while this activity is running. An intent without a
        // token is ignored here, and the onResume that follows then finishes the activity.
        val accessToken = intent.extractAccessToken()
        if (accessToken != null) {
            setResult(Activity.RESULT_OK, Intent().putExtra("facebook_token", accessToken))
            finish()
        }
    }

    override fun onResume() {
        super.onResume()

        // Resumed a second time without a token: the user left the login page.
        if (hasResumed) {
            finish()
            return
        } else {
            hasResumed = true
        }

        // Covers a launch whose own intent already carries the redirect URL as its data.
        val accessToken = intent.extractAccessToken()
        if (accessToken != null) {
            setResult(Activity.RESULT_OK, Intent().putExtra("facebook_token", accessToken))
            finish()
            return
        }

        // response_type=token asks for the token in the redirect's fragment, which is what
        // extractAccessToken parses. The scope value becomes "public_profile,email".
        val url = "https://www.facebook.com/v21.0/dialog/oauth".toHttpUrl()
            .newBuilder()
            .addQueryParameter("response_type", "token")
            .addQueryParameter("client_id", facebookSignInConfig.clientId)
            .addQueryParameter("redirect_uri", facebookSignInConfig.redirectUri)
            .addQueryParameter(
                "scope",
                listOf("public_profile", "email").joinToString(",")
            )
            .build()

        val customTabs = CustomTabsIntent.Builder()
            .build()
            .apply {
                // Inside apply, intent refers to the CustomTabsIntent's intent, not the
                // activity's.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.data = Uri.parse(url.toString())
            }
        startActivity(customTabs.intent, customTabs.startAnimationBundle)
    }

    companion object {
        // The token comes back in the fragment of the redirect URL.
        private fun Intent.extractAccessToken(): String? {
            val url = data?.toString() ?: return null
            val parsed = url.toHttpUrlOrNull()
            // For example, the fragment "access_token=abc&expires_in=60" yields "abc". Pieces
            // without '=' are dropped, and a missing data URI, unparsable URL or absent fragment
            // yields null.
            return parsed?.fragment
                ?.split("&")
                ?.mapNotNull { part -> part.split("=", limit = 2).takeIf { it.size == 2 } }
                ?.associate { parts -> parts[0] to parts[1] }
                ?.get("access_token")
        }
    }
}
