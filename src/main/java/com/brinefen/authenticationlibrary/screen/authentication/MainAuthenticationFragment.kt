/*
 * Shows the authentication entry screen, records a show event when created, and moves to the login
 * or register navigation action from button callbacks. When the launching intent carries a mail
 * extra, it goes straight to login once the view exists. The event listener must be assigned
 * before onCreate runs.
 */
package com.brinefen.authenticationlibrary.screen.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.brinefen.tour.R
import o2.AuthenticationEventHandler
import s4.FragmentMainAuthenticationBinding
import t4.EventListener
import w4.BaseFragment
import y9.UsageTrackerImpl
import z9.Event

internal class MainAuthenticationFragment : BaseFragment() {

    lateinit var eventListener: EventListener

    /**
     * Read once, on first access; null when there is no activity or no extra, which leaves the
     * entry screen in place.
     */
    private val mailAddress: String? by lazy {
        activity?.intent?.getStringExtra("KEY_MAIL")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A mail address passed in via the intent skips straight to the login flow
        mailAddress?.let {
            findNavController().navigate(R.id.action_login_flow)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if eventListener is unset or not an AuthenticationEventHandler, or if its tracker
        // is not a UsageTrackerImpl.
        val usageTracker = (eventListener as AuthenticationEventHandler).usageTracker
        (usageTracker as UsageTrackerImpl).track(Event("show", null, 0, 12))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentMainAuthenticationBinding>(inflater, R.layout.fragment_main_authentication, container, false)

        // The layout reaches navigation only through these function references, and eventListener
        // is passed along with them.
        binding.callbacks = EventCallbacks(
            eventListener,
            ::showLoginFlow,
            ::showRegisterFlow
        )
        binding.closeButton.setOnClickListener {
            activity?.finish()
        }

        return binding.root
    }

    private fun showLoginFlow() {
        findNavController().navigate(R.id.action_login_flow)
    }

    private fun showRegisterFlow() {
        findNavController().navigate(R.id.action_register_flow)
    }

    class EventCallbacks(
        val eventListener: EventListener,
        val onLoginClick: () -> Unit,
        val onRegisterClick: () -> Unit
    )
}
