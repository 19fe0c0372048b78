/*
 * Hosts the login screen. It binds the layout to a screen-scoped LoginViewModel and an
 * activity-scoped SocialLoginViewModel, then turns their flows into UI actions while the view is
 * at least started. One-off events from the login model drive navigation, field changes, dialogs,
 * snackbars and the start of Google or Facebook sign-in. The social model's results are passed
 * back into the login model through handleResponse. Two loading sources share one tagged progress
 * dialog, which is shown while either is busy and dismissed only when both are idle.
 */
package com.brinefen.shared.authentication.screen

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import auth.SocialAuth.AuthProvider
import com.brinefen.shared.authentication.screen.SocialLoginViewModel.Provider
import com.brinefen.tour.R
import com.brinefen.tour.databinding.FragmentLoginBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import extensions.clear
import extensions.message
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ui.BaseBindingFragment
import ui.ButtonStateWatcher
import ui.EmptyDialogListener
import ui.ForgotPasswordNegativeListener
import ui.ForgotPasswordPositiveListener
import ui.ProgressDialogFragment
import ui.ToolbarInsetsListener
import util.dpToPx

class LoginFragment : BaseBindingFragment(R.layout.fragment_login) {

    private val loginViewModel by viewModels<LoginViewModel>()
    /**
     * Scoped to the activity, so its sign-in state and results are shared with anything else in
     * the same activity and outlive this fragment's view.
     */
    private val socialLoginViewModel by activityViewModels<SocialLoginViewModel>()

    /**
     * Last values seen from the two loading flows. Each loading collector writes its own flag and
     * reads the other, so the shared progress dialog reflects both sources.
     */
    private var loginLoading = false
    private var socialLoading = false

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        val binding = FragmentLoginBinding.bind(v).apply {
            // Tying the binding to the view lifecycle lets the layout's bound expressions follow
            // the model only while the view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = loginViewModel
            toolbar.apply {
                setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
                setNavigationOnClickListener {
                    // Back navigation closes the whole activity rather than popping this fragment.
                    requireActivity().finish()
                }
            }
            ViewCompat.setOnApplyWindowInsetsListener(
                v, ToolbarInsetsListener(this)
            )
        }

        // Each collector here runs only while the view is at least STARTED; repeatOnLifecycle
        // cancels it on stop and relaunches it on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                loginViewModel.eventsFlow.collect {
                    when (it) {
                        LoginViewModel.LoginEvent.ForgotPassword -> {}
                        // Dismiss starts Google sign-in through the shared social model, passing
                        // this fragment as the host.
                        LoginViewModel.LoginEvent.Dismiss -> socialLoginViewModel.login(
                            this@LoginFragment,
                            Provider.Google
                        )
                        LoginViewModel.LoginEvent.Facebook -> socialLoginViewModel.login(
                            this@LoginFragment,
                            Provider.Facebook
                        )
                        LoginViewModel.LoginEvent.Success -> {
                            // The result is set before finishing so the caller sees RESULT_OK. The
                            // safe calls skip both steps if the fragment is no longer attached.
                            activity?.setResult(Activity.RESULT_OK)
                            activity?.finish()
                        }
                        LoginViewModel.LoginEvent.NavigateToRegister -> {
                            binding.usernameField.clear()
                            binding.passwordField.clear()
                        }
                        is LoginViewModel.LoginEvent.MessageChanged -> {
                            // Builds the forgot-password dialog in code: a padded vertical
                            // container holding one single-line field prefilled with the event's
                            // email value.
                            val message = it.email

                            val container = LinearLayout(requireContext())
                            val editText = AppCompatEditText(requireContext(), null).apply {
                                setHint(R.string.hint_e_mail_or_username)
                                setText(message)
                                isSingleLine = true
                            }
                            container.apply {
                                setPadding(
                                    dpToPx(23f), dpToPx(16f), dpToPx(23f), dpToPx(16f)
                                )
                                orientation = LinearLayout.VERTICAL
                                addView(editText)
                            }

                            // Because it is not cancelable, back presses and outside taps do not
                            // close it, so it closes only through its two buttons.
                            val dialog = MaterialAlertDialogBuilder(requireActivity())
                                .setTitle(R.string.title_forgot_password)
                                .setMessage(R.string.hint_forgot_password)
                                .setView(container)
                                .setCancelable(false)
                                .setPositiveButton(R.string.action_request_password, ForgotPasswordPositiveListener(this@LoginFragment, editText))
                                .setNegativeButton(android.R.string.cancel, ForgotPasswordNegativeListener(this@LoginFragment))
                                .show()

                            // Buttons exist only after show(), so the initial state is set here.
                            // For example, a null or whitespace-only prefill starts with the
                            // request button disabled, and the watcher added next is attached for
                            // later edits.
                            dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = !message.isNullOrBlank()

                            editText.addTextChangedListener(ButtonStateWatcher(dialog))
                        }
                        is LoginViewModel.LoginEvent.LoadingChanged -> {
                            // The loading flag picks the message: true shows the check-your-email
                            // text, false the user-not-found text.
                            MaterialAlertDialogBuilder(v.context)
                                .setMessage(
                                    if (it.loading) {
                                        R.string.title_reset_password_check_email
                                    } else {
                                        R.string.title_reset_password_user_not_found
                                    }
                                )
                                .setPositiveButton(android.R.string.ok, EmptyDialogListener())
                                .show()
                        }
                        LoginViewModel.LoginEvent.Submit -> {
                            // Locks the username field and moves focus to the password field.
                            binding.usernameField.isEnabled = false
                            binding.passwordField.requestFocus()
                        }
                        is LoginViewModel.LoginEvent.ErrorMessage -> {
                            MaterialAlertDialogBuilder(v.context)
                                .setMessage(it.message)
                                .setPositiveButton(android.R.string.ok) { _, _ -> }
                                .show()
                        }
                        is LoginViewModel.LoginEvent.Failure -> {
                            // The throwable is turned into readable text through the context and
                            // shown for the long duration, anchored to the root view.
                            Snackbar.make(v, v.context.message(it.throwable), Snackbar.LENGTH_LONG).show()
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels the handling of a previous Google response if a new one
                // arrives before that handling finishes.
                socialLoginViewModel.googleResult.collectLatest { response ->
                    loginViewModel.handleResponse(AuthProvider.Google, response)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                socialLoginViewModel.facebookResult.collectLatest { response ->
                    loginViewModel.handleResponse(AuthProvider.Facebook, response)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // canSubmit values are stored as the login model's loading state.
                loginViewModel.canSubmit.collectLatest { loading ->
                    loginLoading = loading
                    val anyLoading = loginLoading || socialLoading
                    // Shows or hides the shared progress dialog
                    val progressDialog = parentFragmentManager.findFragmentByTag("progress-dialog") as? DialogFragment

                    // Worked case: with login busy and social idle, anyLoading is true and no
                    // dialog exists, so one is shown. If social then turns busy, the dialog
                    // already exists and nothing changes. Only when both flags are false is it
                    // dismissed.
                    if (progressDialog == null && anyLoading) {
                        val dialog = ProgressDialogFragment()
                        // showNow commits the transaction at once, so the next findFragmentByTag
                        // in either collector finds this dialog and a second one is not added.
                        dialog.showNow(parentFragmentManager, "progress-dialog")
                    } else if (progressDialog != null && !anyLoading) {
                        progressDialog.dismissNow()
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Mirrors the collector above for the social model's loading state. Both must keep
                // the same tag and show/hide rules, or one source could hide a dialog the other
                // still needs.
                socialLoginViewModel.loading.collectLatest { loading ->
                    socialLoading = loading
                    val anyLoading = loginLoading || socialLoading
                    val progressDialog = parentFragmentManager.findFragmentByTag("progress-dialog") as? DialogFragment

                    if (progressDialog == null && anyLoading) {
                        val dialog = ProgressDialogFragment()
                        dialog.showNow(parentFragmentManager, "progress-dialog")
                    } else if (progressDialog != null && !anyLoading) {
                        progressDialog.dismissNow()
                    }
                }
            }
        }
    }
}
