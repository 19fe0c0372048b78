/*
 * Sends the user on to the authentication activity. When the fragment is attached, it starts that
 * activity with the onboarding flag from its navigation arguments and then acts on its own
 * navigation controller.
 */
package com.brinefen.tour.screen.proxy

import android.content.Context
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import authproxy.AuthenticationProxyFragmentArgs
import authproxy.Hilt_AuthenticationProxyFragment
import com.brinefen.shared.authentication.screen.AuthenticationActivity

class AuthenticationProxyFragment : Hilt_AuthenticationProxyFragment() {
    private val args: AuthenticationProxyFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Uses the attach context to start the activity, before this fragment has any view.
        context.startActivity(AuthenticationActivity.IntentBuilder.createIntent(context, args.onboarding))
        findNavController().t()
    }
}
