/*
 * Implements a login screen that signs the user in with email and password or through Facebook or
 * Google, and offers a forgot-password dialog. onCreateView inflates the data-bound layout and
 * hands it the view model and a LoginCallbacks holder of this fragment's methods. onViewCreated
 * may lock a prefilled email field and starts collecting social login results from an
 * activity-scoped view model. Every login path ends in handleLoginState, which tracks the outcome,
 * finishes the activity on success or shows an alert for unexpected errors. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.brinefen.authenticationlibrary.screen.authentication

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentLoginBinding
import dialogs.AlertDialogs
import events.EventListener
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import loginstate.LoginException
import loginstate.LoginState
import timber.log.Timber
import tracking.TrackingEventListener
import trackingevents.UsageTrackingEvent
import trackingparams.TrackingParam

@AndroidEntryPoint
class LoginFragment : Fragment() {

    /**
     * Injected by Hilt. Several methods cast it to TrackingEventListener, so any other
     * implementation makes those casts throw ClassCastException.
     */
    @Inject
    lateinit var eventListener: EventListener

    private val viewModel by viewModels<LoginViewModel>()
    /**
     * Scoped to the host activity, so other fragments of the same activity share this instance and
     * its results.
     */
    private val socialLoginViewModel by activityViewModels<SocialLoginViewModel>()

    private var _binding: FragmentLoginBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Read once on first access and cached. It stays null if there is no activity yet or the
     * intent has no such extra.
     */
    private val prefilledEmail by lazy { activity?.intent?.getStringExtra("KEY_MAIL") }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With a prefilled address the field is locked and focus moves to the password, so the
        // user only types the password.
        prefilledEmail?.let {
            binding.emailUsernameEditTextEmailUsername.setText(it)
            binding.emailUsernameLayout.isEnabled = false
            binding.emailUsernameEditTextEmailUsername.isEnabled = false
            binding.emailUsernameEditTextEmailUsername.isEnabled = false
            binding.passwordEditText.requestFocus()
        }

        // Collectors run in the view's lifecycle scope and are cancelled with the view. Null
        // emissions are skipped, and each result is mapped to a LoginState for the matching
        // service.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            socialLoginViewModel.facebookLoginResult.filterNotNull().collect { result ->
                handleLoginState(LoginService.FACEBOOK, LoginState.from(result))
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            socialLoginViewModel.googleLoginResult.filterNotNull().collect { result ->
                handleLoginState(LoginService.GOOGLE, LoginState.from(result))
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Copies the social loading flag into this screen's view model, so the layout's
            // loading state also covers social logins.
            socialLoginViewModel.isLoading.collectLatest { viewModel.isLoading.set(it) }
        }
    }

    /**
     * Each attempt gets a fresh LiveData that starts in Loading. Valid input launches login in
     * viewModelScope, which outlives the view, and login reports through live. Blank input sets an
     * Error at once. For example, an empty password gives an IllegalArgumentException, which is
     * not a LoginException, so a dialog appears. The request event is sent in both cases.
     */
    fun loginEmail() {
        val live = MutableLiveData<LoginState>(LoginState.Loading(null))
        viewModel.run {
            val username = binding.emailUsernameEditTextEmailUsername.text.toString()
            val password = binding.passwordEditText.text.toString()
            if (username.isNotBlank() && password.isNotBlank()) {
                isLoading.set(true)

                viewModelScope.launch {
                    login(username, password, live)
                }
            } else {
                live.value = LoginState.Error(null, IllegalArgumentException("Username or password was not valid"))
            }

            // Registered last. A LiveData sends its current value to a new observer once the view
            // is started, so an Error set above still reaches handleLoginState.
            live.observe(viewLifecycleOwner, Observer { handleLoginState(LoginService.EMAIL, it) })
        }

        eventListener.handle(EventHandler.Kind.EMAIL_LOGIN_REQUESTED)
    }

    /**
     * Shared outcome handler for email and social logins. The service only labels the tracking
     * parameter.
     */
    fun handleLoginState(service: LoginService, state: LoginState) {
        when (state) {
            is LoginState.Success -> {
                (eventListener as TrackingEventListener).usageTracker.track(
                    UsageTrackingEvent(
                        "login_succeeded",
                        listOf(TrackingParam.of(service.trackingService.identifier, "service")),
                        1
                    )
                )

                Timber.i("Login successful")
                activity?.finish()
            }
            is LoginState.Error -> {
                val throwable = state.throwable
                Timber.e(throwable)
                // A LoginException is only logged, with no tracking and no dialog. Every other
                // throwable is tracked as login_failed and shown in an alert.
                when (throwable) {
                    is LoginException -> Unit
                    else -> {
                        (eventListener as TrackingEventListener).usageTracker.track(
                            UsageTrackingEvent(
                                "login_failed",
                                listOf(TrackingParam.of(service.trackingService.identifier, "service"))
                            )
                        )
                        activity?.let { AlertDialogs.show(it, AlertDialogs.create(requireContext(), throwable)) }
                    }
                }
            }
            is LoginState.Loading -> {
                // no-op
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must run before anything touches binding, because the getter throws while _binding is
        // null.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        binding.viewModel = viewModel

        binding.callbacks = LoginCallbacks(
            validateInput = ::validateInput,
            loginEmail = ::loginEmail,
            loginFacebook = ::loginFacebook,
            loginApple = ::loginApple,
            loginGoogle = ::loginGoogle,
            showForgotPassword = ::showForgotPassword,
            backPress = ::backPress,
        )

        // Any editor action on the password field starts an email login. Returning true marks the
        // action as consumed.
        binding.passwordEditText.setOnEditorActionListener { _, _, _ ->
            loginEmail()
            true
        }

        return binding.root
    }

    private fun validateInput() {
        val username = binding.emailUsernameEditTextEmailUsername.text.toString()
        val password = binding.passwordEditText.text.toString()
        // True only if both fields are non-blank and the password has at most 60 characters. For
        // example, a 61-character password gives false.
        viewModel.isPasswordVisible.set(username.isNotBlank() && password.isNotBlank() && password.length <= 60)
    }

    private fun loginFacebook() {
        // Passes this fragment so the shared view model can start the provider's sign-in from it.
        socialLoginViewModel.login(this, AuthenticationViewModel.FACEBOOK)
        eventListener.handle(EventHandler.Kind.FACEBOOK_LOGIN_REQUESTED)
    }

    private fun loginApple() {
        // Apple login only reports the request event.
        eventListener.handle(EventHandler.Kind.APPLE_LOGIN_REQUESTED)
    }

    private fun loginGoogle() {
        socialLoginViewModel.login(this, AuthenticationViewModel.GOOGLE)
        eventListener.handle(EventHandler.Kind.GOOGLE_LOGIN_REQUESTED)
    }

    /**
     * Tracks the start of recovery, then shows a non-cancelable dialog with one single-line input.
     * Only the positive button sends the entered text to the view model.
     */
    private fun showForgotPassword() {
        (eventListener as TrackingEventListener).usageTracker.track(
            UsageTrackingEvent("recover_password_start", null)
        )

        val input = AppCompatEditText(requireContext()).apply {
            setHint(R.string.hint_E_Mail_or_Username)
            setSingleLine(true)
        }

        val container = LinearLayout(requireContext()).apply {
            setPadding(dp(23), dp(16), dp(23), dp(16))
            orientation = LinearLayout.VERTICAL
            addView(input)
        }

        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.title_forgot_password)
            .setMessage(R.string.hint_forgot_password)
            .setView(container)
            .setCancelable(false)
            .setPositiveButton(R.string.action_request_password) { _, _ ->
                viewModel.requestPassword(input.text.toString())
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
            }
            .show()
            .apply {
                // getButton is called on the dialog returned by show(), after its buttons exist.
                // The button starts disabled because the input begins empty.
                getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = false
                // Only allow requesting once something has been entered
                input.doAfterTextChanged { text ->
                    getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = !text.isNullOrBlank()
                }
            }
    }

    /**
     * With a prefilled email the whole activity is closed and tracked as cancel. Otherwise normal
     * back handling applies.
     */
    private fun backPress() {
        if (prefilledEmail != null) {
            (eventListener as TrackingEventListener).usageTracker.track(
                UsageTrackingEvent("cancel", null)
            )
            activity?.finish()
        } else {
            activity?.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy. The fragment itself can outlive its view.
        _binding = null
    }

    /**
     * Holds method references the layout calls for its buttons and input events, so the layout
     * depends only on these functions.
     */
    class LoginCallbacks(
        val validateInput: () -> Unit,
        val loginEmail: () -> Unit,
        val loginFacebook: () -> Unit,
        val loginApple: () -> Unit,
        val loginGoogle: () -> Unit,
        val showForgotPassword: () -> Unit,
        val backPress: () -> Unit,
    )
}
