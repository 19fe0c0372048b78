/*
 * Runs the login screen: it binds the username and password fields to a screen-scoped view model
 * and forwards every click to it. The view model answers through an event stream that this
 * fragment turns into social sign-in requests, dialogs, snackbars, field changes or finishing the
 * activity. Google and Facebook results come back through an activity-scoped view model and are
 * handed back to the login view model with their provider. Loading flags from both view models
 * drive one shared progress dialog. All collection runs in the view lifecycle scope and only while
 * the view is at least STARTED.
 */
package com.brinefen.shared.authentication.ui.screen

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import auth.SocialAuth.AuthProvider
import com.brinefen.shared.authentication.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import common.BaseFragment
import common.EmailWatcher
import common.OkClickListener
import common.ProgressDialogFragment
import databinding.LoginBinding
import flows.collectIn
import input.bindTextInput
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import units.dpToPx
import util.clearField
import util.errorMessage

/**
 * Inflates R.layout.login through the base class, so onViewCreated can bind that view directly.
 */
class LoginFragment : BaseFragment(R.layout.login) {
    /**
     * Scoped to this fragment, so login state lives only as long as the fragment.
     */
    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * Scoped to the activity, so sign-in results and loading state are reachable outside this
     * fragment and outlive its view.
     */
    private val socialLoginViewModel: SocialLoginViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = LoginBinding.bind(view)

        // Uses the view lifecycle scope, so the binding is cancelled when the view is destroyed,
        // not when the fragment is.
        binding.usernameField.bindTextInput(viewLifecycleOwner.lifecycleScope, loginViewModel.username)
        binding.passwordField.bindTextInput(viewLifecycleOwner.lifecycleScope, loginViewModel.password)

        binding.forgotPasswordView.setOnClickListener {
            loginViewModel.onForgotPasswordClicked()
        }

        binding.createAccountButton.setOnClickListener {
            loginViewModel.onCreateAccountClicked()
        }

        loginViewModel.loginEnabled.collectIn(viewLifecycleOwner.lifecycleScope) {
            // A disabled button is dimmed to 60% opacity as well as made unclickable.
            binding.loginButton.alpha = if (it) 1.0f else 0.6f
            binding.loginButton.isEnabled = it
        }

        binding.googleButton.setOnClickListener {
            loginViewModel.onGoogleLoginClicked()
        }
        binding.facebookButton.setOnClickListener {
            loginViewModel.onFacebookLoginClicked()
        }

        binding.loginButton.setOnClickListener {
            loginViewModel.onLoginClicked()
        }

        binding.toolbar.run {
            setNavigationIcon(R.drawable.outline_close_24)
            setNavigationOnClickListener {
                // Finishes without setting a result, so the caller receives the default
                // RESULT_CANCELED.
                activity?.finish()
            }
        }

        // Pads the scroll view at top and bottom and the toolbar at top by the system bar sizes;
        // insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.scrollView.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            binding.toolbar.updatePadding(top = systemBars.top)
            insets
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on the next start,
            // so events are only handled while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                loginViewModel.events.collect {
                    handleEvent(it, binding, view)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of an older Google result if a newer one arrives,
                // and tags each result as Google before passing it on.
                Eg.a0_2(Eg.i_2.a(socialLoginViewModel.googleResults), 0).collectLatest {
                    loginViewModel.onSocialLoginResult(AuthProvider.Google, it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Same as the Google path, with each result tagged as Facebook.
                Eg.a0_2(Eg.i_2.a(socialLoginViewModel.facebookResults), 0).collectLatest {
                    loginViewModel.onSocialLoginResult(AuthProvider.Facebook, it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                loginViewModel.isLoading.collectLatest {
                    updateProgressDialog(it)
                }
            }
        }

        // Social sign-in loading feeds the same progress dialog as login loading.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                Eg.i_2.a(socialLoginViewModel.isLoading).collectLatest {
                    updateProgressDialog(it)
                }
            }
        }
    }

    /**
     * Finds the dialog by its tag, so repeated true or false values are no-ops: a dialog is shown
     * only when none exists and dismissed only when one does.
     */
    private fun updateProgressDialog(isLoading: Boolean) {
        val dialog = parentFragmentManager.findFragmentByTag("progress-dialog") as? DialogFragment
        if (dialog == null && isLoading) {
            ProgressDialogFragment().show(parentFragmentManager, "progress-dialog")
        } else if (dialog != null && !isLoading) {
            dialog.dismiss()
        }
    }

    private fun handleEvent(event: LoginViewModel.Event, binding: LoginBinding, view: View) {
        when (event) {
            LoginViewModel.Event.Idle -> Unit

            LoginViewModel.Event.FacebookSignIn -> {
                socialLoginViewModel.startSignIn(this@LoginFragment, SocialLoginViewModel.Provider.Facebook)
            }

            LoginViewModel.Event.GoogleSignIn -> {
                socialLoginViewModel.startSignIn(this@LoginFragment, SocialLoginViewModel.Provider.Google)
            }

            LoginViewModel.Event.Finish -> {
                // The result is set before finish so the launching activity receives RESULT_OK.
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }

            LoginViewModel.Event.ClearFields -> {
                clearField(binding.usernameField)
                clearField(binding.passwordField)
            }
            is LoginViewModel.Event.ShowEmailDialog -> {
                // The field is prefilled with the email from the event, which may be null.
                val emailInput = AppCompatEditText(requireContext(), null).apply {
                    setHint(R.string.mail_address_hint)
                    setText(event.email)
                    setSingleLine(true)
                }
                val containerLayout = LinearLayout(requireContext())
                // Pads the container by 23 dp horizontally and 16 dp vertically, converted to
                // pixels.
                containerLayout.setPadding(23f.dpToPx(), 16f.dpToPx(), 23f.dpToPx(), 16f.dpToPx())
                containerLayout.orientation = LinearLayout.VERTICAL
                containerLayout.addView(emailInput)

                val alertDialogBuilder = MaterialAlertDialogBuilder(requireActivity())
                    .setTitle(R.string.no_email_in_account)
                    .setMessage(R.string.please_enter_e_mail_address)
                    .setView(containerLayout)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        loginViewModel.onEmailEntered(emailInput.text?.toString() ?: "")
                    }
                    .setNegativeButton(android.R.string.cancel) { _, _ ->
                        loginViewModel.onEmailDialogCancelled()
                    }
                // getButton only returns the buttons once the dialog has been shown, so this must
                // follow show().
                val alertDialog = alertDialogBuilder.show()
                // OK starts disabled when the prefilled email is null or blank; the watcher is
                // given the dialog so later typing can affect it.
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled =
                    !event.email.isNullOrBlank()

                emailInput.addTextChangedListener(EmailWatcher(alertDialog))
            }
            is LoginViewModel.Event.ShowResult -> {
                // success chooses between the password-sent message and the no-account message.
                MaterialAlertDialogBuilder(view.context)
                    .setMessage(if (event.success) R.string.new_password_sent else R.string.error_message_no_user_account_found)
                    .setPositiveButton(android.R.string.ok, OkClickListener())
                    .show()
            }

            LoginViewModel.Event.DisableFields -> {
                binding.usernameField.isEnabled = false
                binding.usernameField.isEnabled = false
                // Moves focus to the password field.
                binding.passwordField.requestFocus()
            }

            is LoginViewModel.Event.ShowAlert -> {
                MaterialAlertDialogBuilder(view.context).setMessage(event.message)
                    .setPositiveButton(android.R.string.ok, OkClickListener())
                    .show()
            }

            is LoginViewModel.Event.ShowError -> {
                val context = view.context
                Snackbar.make(view, errorMessage(context, event.error), Snackbar.LENGTH_LONG).run {
                    (((this.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView).maxLines = 5
                    show()
                }
            }
        }
    }
}
