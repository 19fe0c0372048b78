/*
 * A registration screen that starts with social sign-in buttons and can switch, with an animated
 * constraint change, to an email form backed by RegisterViewModel. Google and Apple results arrive
 * as flows from the activity-scoped SocialLoginViewModel and go through handleLoginResult. That
 * method either finishes the host activity or shows an error. The busy flag on RegisterViewModel
 * records whether the email form is showing, and the back handler reads it to choose between
 * collapsing the form and navigating up.
 */
package com.brinefen.authenticationlibrary.screen.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionManager
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber
import authui.AuthenticationState
import authui.BaseFragment
import authresult.LoginException
import authresult.LoginResult
import databinding.FragmentRegisterBinding
import errors.createError
import errors.showError
import events.Event
import listeners.EventListener
import properties.TrackingProperty
import com.brinefen.tour.R

class RegisterFragment : BaseFragment() {
    /**
     * Must be assigned before the email form is opened or any login result arrives; otherwise
     * posting an event throws UninitializedPropertyAccessException.
     */
    lateinit var eventListener: EventListener

    /**
     * Non-null only between onCreateView and onDestroyView, so every binding!! access assumes the
     * view exists.
     */
    private var binding: FragmentRegisterBinding? = null

    private val registerViewModel: RegisterViewModel by viewModels()
    /**
     * Scoped to the activity, so the sign-in flows collected below are shared with the host
     * activity.
     */
    private val socialLoginViewModel: SocialLoginViewModel by activityViewModels()

    /**
     * Created lazily on first access in onCreateView and handed to the layout through data
     * binding.
     */
    private val viewCallbacks: ViewCallbacks by lazy {
        ViewCallbacks(
            onLoginClick = {
                findNavController().navigate(LoginFragmentDirections.actionLoginToFragment())
            },
            onRegisterClick = { setEmailLoginMode(true) },
            onFacebookLoginClick = {},
            onGoogleLoginClick = {
                socialLoginViewModel.launchSignIn(this, AuthenticationType.Google)
            },
            onAppleLoginClick = { socialLoginViewModel.appleLogin(requireActivity()) },
            onContinueClick = { registerViewModel.register() },
        )
    }

    /**
     * Stays empty until onViewCreated clones the inflated layout into it, and from then on serves
     * as the non-email layout state.
     */
    private val initialConstraints: ConstraintSet by lazy { ConstraintSet() }
    /**
     * The lazy copy is taken on first use, which happens only in setEmailLoginMode. That must come
     * after onViewCreated, or the copy would start from an empty set.
     */
    private val emailConstraints: ConstraintSet by lazy {
        val constraintSet = ConstraintSet()
        constraintSet.clone(initialConstraints)
        // INITIAL_STATE is View.VISIBLE, so the email fields are shown while the continue and
        // social buttons are hidden.
        constraintSet.setVisibility(R.id.email_username_edit_text_layout_email_username, INITIAL_STATE)
        constraintSet.setVisibility(R.id.email_username_edit_text_layout_email_lastname, INITIAL_STATE)
        constraintSet.setVisibility(R.id.email_username_edit_text_layout_email_firstname, INITIAL_STATE)
        constraintSet.setVisibility(R.id.email_username_edit_text_layout_email_password, INITIAL_STATE)
        constraintSet.setVisibility(R.id.email_username_privacy_policy_switch, INITIAL_STATE)
        constraintSet.setVisibility(R.id.email_username_privacy_policy_text, INITIAL_STATE)
        constraintSet.setVisibility(R.id.email_username_button_register, INITIAL_STATE)
        constraintSet.setVisibility(R.id.email_username_button_continue, View.GONE)
        constraintSet.setVisibility(R.id.authentication_button_apple_login, View.GONE)
        constraintSet.setVisibility(R.id.authentication_button_facebook_login, View.GONE)
        constraintSet.setVisibility(R.id.authentication_button_google_login, View.GONE)
        return@lazy constraintSet
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as the lifecycle owner and enabled from the start, so it
        // takes over back presses while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // When busy is true, the email form is open, so back returns to the initial
                    // layout instead of leaving the screen.
                    if (registerViewModel.busy) {
                        setEmailLoginMode(false)
                    } else {
                        findNavController().navigateUp()
                    }
                }
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<FragmentRegisterBinding>(inflater, R.layout.fragment_register, container, false).also {
            it.viewModel = registerViewModel
            it.viewCallbacks = viewCallbacks
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Captures the constraints as inflated, before any mode switch changes them.
        initialConstraints.clone(binding!!.constraintLayout)
        // Disables the root view while loading; isSigningIn below feeds this same state.
        registerViewModel.state.observe(viewLifecycleOwner) { state ->
            binding?.root?.isEnabled = state != AuthenticationState.LOADING
        }

        // Each collector pauses whenever the view lifecycle drops below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            socialLoginViewModel.googleIdToken.collect { handleLoginResult(Service.GOOGLE, LoginResult.of(it)) }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Server auth codes are handled as the APPLE service.
            socialLoginViewModel.serverAuthCode.collect { handleLoginResult(Service.APPLE, LoginResult.of(it)) }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // true maps to LOADING and false to INIT.
            socialLoginViewModel.isSigningIn.collectLatest { registerViewModel.state.value = if (it) AuthenticationState.LOADING else AuthenticationState.INIT }
        }
    }

    /**
     * The event is posted only when the form is opened. beginDelayedTransition must run before
     * applyTo so the constraint change is animated.
     */
    private fun setEmailLoginMode(value: Boolean) {
        if (value)
            eventListener.handler.post(Event("register_email_show", null))
        TransitionManager.beginDelayedTransition(binding!!.constraintLayout, null)
        (if (value) emailConstraints else initialConstraints).applyTo(binding!!.constraintLayout)
        registerViewModel.busy = value
        binding!!.subtitle.setText(
            getString(
                if (value) R.string.Please_enter_your_email_address_and_name_you_would_like_your_brinefen_account_to_connect_to
                else R.string.login_sync_subtitle,
            )
        )
    }

    private fun handleLoginResult(service: Service, loginResult: LoginResult) {
        // On Success, the service name is lowercased for tracking (GOOGLE becomes "google") and
        // the host activity is finished. On Failure, a LoginException is only logged, with no
        // event or error shown. Loading is ignored.
        when (loginResult) {
            is LoginResult.Success -> {
                eventListener.handler.post(
                    Event("register_success", listOf(TrackingProperty.of(service.name.lowercase(), "service")), 1)
                )
                Timber.i("Register successful")
                activity?.finish()
            }
            is LoginResult.Failure -> {
                val throwable = loginResult.error
                Timber.e(throwable)
                if (throwable is LoginException) return
                eventListener.handler.post(
                    Event("register_failed", listOf(TrackingProperty.of(service.name.lowercase(), "service")))
                )

                activity?.showError(requireContext().createError(throwable))
            }
            is LoginResult.Loading -> Unit
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the destroyed view hierarchy is not kept alive.
        binding = null
    }

    /**
     * Click handlers bound from the layout's data-binding expressions.
     */
    class ViewCallbacks(
        val onLoginClick: () -> Unit,
        val onRegisterClick: () -> Unit,
        val onFacebookLoginClick: () -> Unit,
        val onGoogleLoginClick: () -> Unit,
        val onAppleLoginClick: () -> Unit,
        val onContinueClick: () -> Unit,
    )

    companion object {
        const val INITIAL_STATE = View.VISIBLE
    }
}
