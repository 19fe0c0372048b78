/*
 * Drives a registration screen that switches one ConstraintLayout between a default layout and an
 * expanded email form, and turns social sign-in results from an activity-scoped view model into
 * analytics events, an error message or finishing the activity. The inflated layout is captured as
 * the default constraint set when the view is created, and the email set is derived from it. Any
 * register state sets the default layout, and the registered flag on the view model records which
 * layout is showing so that Back can collapse the form first. Both social result streams go
 * through the same result handler, differing only in the provider constant.
 */
package com.brinefen.shared.authentication.screen.authentication

import analytics.AnalyticsHolder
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
import com.brinefen.tour.R
import com.brinefen.tour.databinding.FragmentRegisterBinding
import common.RegisterState
import errors.CancelledException
import events.AnalyticsEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import listener.RegisterEventListener
import mapping.AuthResultMapper
import parameters.EventParameter
import response.RegisterResponse
import screen.BaseFragment
import timber.log.Timber
import ui.errorText
import ui.showError
import user.UserInfo

class RegisterFragment : BaseFragment() {

    companion object {
        private const val PROVIDER_ID_GOOGLE = 2
        private const val PROVIDER_ID_FACEBOOK = 3
    }

    private var _binding: FragmentRegisterBinding? = null

    /**
     * Throws outside the span from onCreateView to onDestroyView, since the backing field is
     * cleared when the view is destroyed.
     */
    private val binding get() = _binding!!

    private val registerViewModel: RegisterViewModel by viewModels()
    private val socialLoginViewModel: SocialLoginViewModel by activityViewModels()

    /**
     * Must be assigned before any analytics call, and must also implement AnalyticsHolder, because
     * every tracking call casts it.
     */
    lateinit var eventListener: RegisterEventListener

    /**
     * Bound into the layout; only the primary action does anything, opening the email form, and
     * the other five are empty.
     */
    private val clickHandlers: ActionCallbacks by lazy {
        ActionCallbacks(
            onPrimaryAction = { setEmailMode(true) },
            onSecondaryAction = {},
            onTertiaryAction = {},
            onQuaternaryAction = {},
            onQuinaryAction = {},
            onSenaryAction = {},
        )
    }

    private val defaultConstraints: ConstraintSet by lazy { ConstraintSet() }

    /**
     * Lazy, so it copies whatever defaultConstraints holds at first access; that first access must
     * come after onViewCreated has cloned the inflated layout, or the email form would start from
     * an empty set.
     */
    private val emailModeConstraints: ConstraintSet by lazy {
        ConstraintSet().apply {
            clone(defaultConstraints)
            setVisibility(R.id.email_username_edit_text_layout_email_username, View.VISIBLE)
            setVisibility(R.id.email_username_edit_text_layout_email_lastname, View.VISIBLE)
            setVisibility(R.id.email_username_edit_text_layout_email_firstname, View.VISIBLE)
            setVisibility(R.id.email_username_edit_text_layout_email_password, View.VISIBLE)
            setVisibility(R.id.email_username_privacy_policy_switch, View.VISIBLE)
            setVisibility(R.id.email_username_privacy_policy_text, View.VISIBLE)
            setVisibility(R.id.email_username_button_register, View.VISIBLE)
            setVisibility(R.id.email_username_button_continue, View.GONE)
            setVisibility(R.id.authentication_button_apple_login, View.GONE)
            setVisibility(R.id.authentication_button_facebook_login, View.GONE)
            setVisibility(R.id.authentication_button_google_login, View.GONE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Remember the inflated layout as the default constraint set
        defaultConstraints.clone(binding.constraintLayout)

        // Every non-null state collapses back to the default layout, so a loading or error update
        // also closes an open email form.
        registerViewModel.state.observe(viewLifecycleOwner, ::handleRegisterEvent)

        // launchWhenStarted pauses collection while the view is below STARTED, and filterNotNull
        // drops null values.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            socialLoginViewModel.idToken.filterNotNull().collect(ResultCollector(this@RegisterFragment))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            socialLoginViewModel.serverAuthCode.filterNotNull().collect(SocialResultCollector(this@RegisterFragment))
        }

        // Mirrors the social loading flag into the register state: true gives LOADING, false gives
        // INIT, and both trigger handleRegisterEvent.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            socialLoginViewModel.isLoading.collectLatest {
                registerViewModel.state.value =
                    if (it) RegisterState.LOADING else RegisterState.INIT
            }
        }
    }

    private fun handleRegisterEvent(viewState: RegisterState?): Unit = when (viewState) {
        RegisterState.INIT -> setEmailMode(false)
        RegisterState.LOADING -> setEmailMode(false)
        RegisterState.ERROR -> setEmailMode(false)
        null -> {}
    }

    private fun setEmailMode(emailMode: Boolean) {
        // Only opening the form is tracked; collapsing it sends no event.
        if (emailMode) (eventListener as AnalyticsHolder).tracker.track(AnalyticsEvent("register_email_show", null))

        // Animates the switch between the two constraint sets instead of jumping.
        TransitionManager.beginDelayedTransition(binding.constraintLayout, null)
        val b = if (emailMode) emailModeConstraints else defaultConstraints
        b.applyTo(binding.constraintLayout)

        // Read by the Back callback in onCreate to decide between collapsing the form and leaving
        // the screen.
        registerViewModel.registered = emailMode

        val s = if (emailMode) {
            R.string.Please_enter_your_email_address_and_name_you_would_like_your_brinefen_account_to_connect_to
        } else {
            R.string.login_sync_subtitle
        }
        binding.subtitleText.text = getString(s)
    }

    /**
     * fold is inline, so the return in the failure branch leaves this method: a CancelledException
     * is logged but sends no analytics event and shows no error. Success records an event with the
     * value 1 and finishes the hosting activity.
     */
    private fun handleResult(providerId: Int, result: Result<RegisterResponse>) {
        result.fold(
            onSuccess = {
                Timber.d("Register successful")

                (eventListener as AnalyticsHolder).tracker.track(
                    AnalyticsEvent(
                        "register_success",
                        listOf(EventParameter.of(providerId.serviceName(), "service")),
                        1,
                    )
                )

                activity?.finish()
            },
            onFailure = {
                Timber.e(it)

                if (it is CancelledException) return

                (eventListener as AnalyticsHolder).tracker.track(
                    AnalyticsEvent(
                        "register_failed",
                        listOf(EventParameter.of(providerId.serviceName(), "service")),
                    )
                )

                activity?.showError(requireContext().errorText(it))
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tied to this fragment's lifecycle and enabled from the start. While the email form is
        // open, Back collapses it; otherwise Back navigates up.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (registerViewModel.registered) setEmailMode(false) else findNavController().navigateUp()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Gives the layout the view model and the click callbacks before the root view is
        // returned.
        _binding = DataBindingUtil.inflate<FragmentRegisterBinding>(inflater, R.layout.fragment_register, container, false).apply {
            viewModel = registerViewModel
            clickHandlers = this@RegisterFragment.clickHandlers
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Maps each idToken result with AuthResultMapper and reports it under PROVIDER_ID_GOOGLE.
     */
    private class ResultCollector(private val fragment: RegisterFragment) : FlowCollector<Result<UserInfo>> {
        override suspend fun emit(value: Result<UserInfo>) {
            val mapped = value.map { AuthResultMapper.map(it) }
            fragment.handleResult(PROVIDER_ID_GOOGLE, mapped)
        }
    }

    /**
     * Same mapping for serverAuthCode results, reported under PROVIDER_ID_FACEBOOK.
     */
    private class SocialResultCollector(private val fragment: RegisterFragment) : FlowCollector<Result<UserInfo>> {
        override suspend fun emit(value: Result<UserInfo>) {
            val mapped = value.map { AuthResultMapper.map(it) }
            fragment.handleResult(PROVIDER_ID_FACEBOOK, mapped)
        }
    }

    class ActionCallbacks(
        val onPrimaryAction: () -> Unit,
        val onSecondaryAction: () -> Unit,
        val onTertiaryAction: () -> Unit,
        val onQuaternaryAction: () -> Unit,
        val onQuinaryAction: () -> Unit,
        val onSenaryAction: () -> Unit,
    )
}
