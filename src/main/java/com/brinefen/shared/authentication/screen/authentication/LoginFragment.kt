/*
 * Runs the login screen: e-mail or username with password, Google and Facebook sign-in through an
 * activity-scoped view model, and a forgot-password dialog. The layout binding calls the
 * LoginActions lambdas. Password login builds a fresh LiveData per attempt, and the social flows
 * are collected in onViewCreated. Every outcome goes through handleLoginState, which finishes the
 * activity on success or shows an error dialog. The binding exists only between onCreateView and
 * onDestroyView, so every binding!! must run inside that window.
 */
package com.brinefen.shared.authentication.screen.authentication

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.R
import com.brinefen.tour.databinding.FragmentLoginBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class LoginFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; any binding!! outside that span throws.
     */
    private var binding: FragmentLoginBinding? = null

    @Inject
    lateinit var eventListener: LoginEventListener
    /**
     * Read lazily from the host activity's intent; null when there is no activity or no "KEY_MAIL"
     * extra. A non-null value locks the e-mail field and makes back press finish the activity.
     */
    private val prefilledEmail: String? by lazy { activity?.intent?.getStringExtra("KEY_MAIL") }
    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * Scoped to the activity, so its flows and state are shared with the host and outlive this
     * fragment's view.
     */
    private val socialLoginViewModel: SocialLoginViewModel by activityViewModels()

    /**
     * Callbacks handed to the layout binding. Each lambda uses binding!!, so they are valid only
     * while the view exists.
     */
    class LoginActions(
        val validateInput: () -> Unit,
        val loginEmail: () -> Unit,
        val loginFacebook: () -> Unit,
        val loginApple: () -> Unit,
        val loginGoogle: () -> Unit,
        val showForgotPassword: () -> Unit,
        val backPress: () -> Unit
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)

        binding!!.viewModel = loginViewModel
        binding!!.actions = LoginActions(
            validateInput = {
                val emailUsername: String = binding!!.emailUsernameEditTextEmailUsername.text.toString()
                val password: String = binding!!.passwordEditText.text.toString()

                loginViewModel.hasError.set(emailUsername.isNotBlank() && password.isNotBlank() && password.length <= 60)
            },
            loginEmail = {
                loginEmail()
            },
            loginFacebook = {
                socialLoginViewModel.startSocialLogin(this, SocialLoginService.facebook)
                eventListener.startLogin(LoginProvider.facebook)
            },
            loginApple = {
                eventListener.startLogin(LoginProvider.apple)
            },
            loginGoogle = {
                socialLoginViewModel.startSocialLogin(this, SocialLoginService.google)
                eventListener.startLogin(LoginProvider.google)
            },
            showForgotPassword = {
                eventListener.track(AnalyticsEvent("recover_password_start", null))
                val input = AppCompatEditText(requireContext()).apply {
                    setHint(com.brinefen.tour.R.string.hint_e_mail_or_username)
                    setSingleLine(true)
                }

                val layout = LinearLayout(requireContext()).apply {
                    // Horizontal padding 23 and vertical padding 16, passed through the dp
                    // extension.
                    setPadding(23.dp, 16.dp, 23.dp, 16.dp)
                    orientation = LinearLayout.VERTICAL
                    addView(input)
                }

                val alert = MaterialAlertDialogBuilder(requireActivity())

                val dialog = alert.setTitle(com.brinefen.tour.R.string.title_forgot_password)
                    .setMessage(com.brinefen.tour.R.string.hint_forgot_password)
                    .setView(layout)
                    .setCancelable(false)
                    .setPositiveButton(R.string.action_request_password) { _, _ ->
                        requestPassword(input)
                    }
                    .setNegativeButton(android.R.string.cancel) { _, _ ->
                        cancelDialog()
                    }.show()

                // The request button stays disabled until something has been entered
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = false
                val watcher = ForgotPasswordWatcher(dialog)
                input.addTextChangedListener(watcher)
            },
            backPress = {
                if (prefilledEmail != null) {
                    // With a fixed e-mail the whole activity is closed instead of stepping back,
                    // and the exit is tracked as a cancel.
                    eventListener.track(AnalyticsEvent("cancel", null))
                    activity?.finish()
                } else {
                    activity?.onBackPressed()
                }
            }
        )
        // The keyboard action on the password field runs the same login as the button.
        binding!!.passwordEditText.setOnEditorActionListener { _, _, _ ->
            loginEmail()
            // Returning true consumes the editor action so the default handling does not also run.
            true
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A pre-filled e-mail address from the launching activity cannot be edited
        if (prefilledEmail != null) {
            // The text is filled before the fields are disabled, so the locked field still shows
            // the address.
            binding!!.emailUsernameEditTextEmailUsername.setText(prefilledEmail)

            binding!!.emailLayout.isEnabled = false
            binding!!.emailUsernameEditTextEmailUsername.isEnabled = false
            binding!!.emailUsernameEditTextEmailUsername.isEnabled = false
            binding!!.passwordEditText.requestFocus()
        }

        // Each collector runs in the view lifecycle scope, is suspended below CREATED, and is
        // cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            socialLoginViewModel.loginFlow.collect {
                // Results from loginFlow are reported under the Google provider.
                handleLoginState(LoginProvider.google, LoginState.fromResult(it))
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            socialLoginViewModel.socialFlow.collect {
                // Results from socialFlow are reported under the Facebook provider.
                handleLoginState(LoginProvider.facebook, LoginState.fromResult(it))
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // collectLatest mirrors only the newest enabled value into the loading indicator.
            socialLoginViewModel.enabledFlow.collectLatest {
                loginViewModel.isLoading.set(it)
            }
        }
    }

    private fun requestPassword(input: AppCompatEditText) {
    }

    private fun cancelDialog() {
    }

    /**
     * Inner class so it can hold the dialog. Only afterTextChanged does anything.
     */
    internal inner class ForgotPasswordWatcher(private val dialog: AlertDialog) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            // The button is enabled only for non-blank text; "   " leaves it disabled and "a"
            // enables it.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = !s.isNullOrBlank()
        }
    }

    /**
     * Each call creates a new LiveData that starts as Loading(null) and attaches a new observer,
     * so outcomes of repeated attempts stay separate.
     */
    private fun loginEmail() {
        val viewModel = loginViewModel
        val emailUsername: String = binding!!.emailUsernameEditTextEmailUsername.text.toString()
        val password: String = binding!!.passwordEditText.text.toString()

        val result = MutableLiveData<LoginState>(LoginState.Loading(null))

        if (emailUsername.isNotBlank() && password.isNotBlank()) {
            viewModel.isLoading.set(true)
            // The login runs in viewModelScope, so it keeps going if the view is destroyed before
            // it finishes.
            viewModel.viewModelScope.launch {
                viewModel.login(emailUsername, password, result)
            }
        } else {
            // Blank input never reaches the view model; the error is set synchronously instead.
            result.value = LoginState.Error(null, IllegalArgumentException("Username or password was not valid"))
        }

        // The observer is attached after the value may already be set. LiveData delivers the
        // latest value to an active new observer, so the synchronous Error still reaches
        // handleLoginState.
        result.observe(viewLifecycleOwner) {
            handleLoginState(LoginProvider.password, it)
        }

        // Tracked on every call, including calls rejected for blank input.
        eventListener.startLogin(LoginProvider.password)
    }

    /**
     * Success tracks the provider's identifier with a value of 1 and finishes the activity. Every
     * Error is logged, but a LoginException is neither tracked nor shown to the user. Loading is
     * ignored.
     */
    private fun handleLoginState(service: LoginProvider, state: LoginState) {
        when (state) {
            is LoginState.Success -> {
                eventListener.track(
                    AnalyticsEvent(
                        "login_succeeded",
                        listOf(AnalyticsParameter.of(service.toTrackingService().identifier, "service")),
                        1
                    )
                )
                Timber.i("Login successful")
                activity?.finish()
            }
            is LoginState.Error -> {
                Timber.e(state.error)
                if (state.error !is LoginException) {
                    eventListener.track(
                        AnalyticsEvent(
                            "login_failed",
                            listOf(AnalyticsParameter.of(service.toTrackingService().identifier, "service"))
                        )
                    )
                    // The dialog is skipped when the fragment has no activity; inside let the
                    // activity exists, so requireContext does not throw.
                    activity?.let {
                        DialogHelper.show(it, DialogHelper.errorMessage(requireContext(), state.error))
                    }
                }
            }
            is LoginState.Loading -> Unit
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment instance may live
        // on.
        binding = null
    }
}
