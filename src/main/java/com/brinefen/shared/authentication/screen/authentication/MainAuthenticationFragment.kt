/*
 * Entry screen of the authentication flow. Its bound layout calls back through Callbacks to open
 * the login or register flow, and the close button finishes the activity. If the activity's intent
 * carries a KEY_MAIL extra, the fragment navigates to the login flow once, on first creation.
 * eventListener must be set before onCreate, which tracks a "show" event through it.
 */
package com.brinefen.shared.authentication.screen.authentication

import analytics.Event
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.brinefen.tour.R
import common.BaseFragment
import databinding.FragmentMainAuthenticationBinding
import event.EventListener
import tracking.TrackingEventListener

class MainAuthenticationFragment : BaseFragment() {
    class Callbacks(val eventListener: EventListener, val onShowLogin: () -> Unit, val onShowRegister: () -> Unit)

    /**
     * This must be assigned before onCreate and must be a TrackingEventListener. Otherwise
     * onCreate throws.
     */
    lateinit var eventListener: EventListener

    /**
     * The extra is read once, on first access, from the hosting activity's intent.
     */
    private val mailExtra: String? by lazy { activity?.intent?.getStringExtra("KEY_MAIL") }

    /**
     * This stops a second jump when the view is rebuilt for the same fragment instance, such as on
     * return from the back stack, where savedInstanceState is null.
     */
    private var mailHandled = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Any mail extra, even an empty one, jumps straight to the login flow once.
        if (savedInstanceState == null && !mailHandled) {
            mailExtra?.let {
                mailHandled = true
                findNavController().navigate(R.id.action_login_flow)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (eventListener as TrackingEventListener).tracker.track(Event("show", null))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentMainAuthenticationBinding>(inflater, R.layout.fragment_main_authentication, container, false)
        // The bound layout gets the listener and the two navigation actions through this holder.
        val callbacks = Callbacks(eventListener, ::showLoginFlow, ::showRegisterFlow)
        binding.callbacks = callbacks
        binding.closeButton.setOnClickListener { activity?.finish() }
        return binding.root
    }

    private fun showLoginFlow() {
        findNavController().navigate(R.id.action_login_flow)
    }

    private fun showRegisterFlow() {
        findNavController().navigate(R.id.action_register_flow)
    }

    companion object {
        private const val FLAG_NONE = 0
    }
}
