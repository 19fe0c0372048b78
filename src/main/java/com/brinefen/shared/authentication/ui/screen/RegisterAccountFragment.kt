/*
 * Renders an account registration form and wires it both ways to RegisterAccountViewModel. The
 * text fields and the terms switch push user input into the view model. Submit enablement, one-off
 * events and per-field error messages flow back and update the views. All wiring is set up in
 * onViewCreated on the view lifecycle scope. Event and error collectors run only while the view is
 * at least STARTED, and events can show a snackbar, close the host activity or empty the text
 * fields.
 */
package com.brinefen.shared.authentication.ui.screen

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.brinefen.shared.authentication.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import base.BaseFragment
import databinding.RegisterAccountBinding
import textinput.bind
import flows.observe
import fields.clear
import fields.errorMessage

internal class RegisterAccountFragment : BaseFragment(R.layout.register_account) {
    /**
     * viewModels scopes the view model to this fragment, so it outlives view recreation while the
     * binding below is rebuilt on every onViewCreated.
     */
    private val viewModel by viewModels<RegisterAccountViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = RegisterAccountBinding.bind(view)

        binding.emailField.bind(viewLifecycleOwner.lifecycleScope, viewModel.email)
        binding.firstnameField.bind(viewLifecycleOwner.lifecycleScope, viewModel.firstName)
        binding.lastnameField.bind(viewLifecycleOwner.lifecycleScope, viewModel.lastName)
        binding.passwordField.bind(viewLifecycleOwner.lifecycleScope, viewModel.password)
        // The switch mirrors termsAccepted from the view model, and the listener below reports
        // each checked change back through setTermsAccepted.
        viewModel.termsAccepted.observe(viewLifecycleOwner.lifecycleScope) { binding.termsSwitch.isChecked = it }
        binding.termsSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setTermsAccepted(isChecked)
        }

        binding.submit.setOnClickListener { viewModel.submit() }
        // A disabled button is also dimmed to 0.6 alpha, and an enabled one is shown at full 1.0
        // opacity.
        viewModel.submitEnabled.observe(viewLifecycleOwner.lifecycleScope) {
            binding.submit.isEnabled = it
            binding.submit.alpha = if (it) 1.0F else 0.6F
        }

        binding.toolbar.setNavigationIcon(R.drawable.ic_facebook)
        // Navigation closes the whole host activity; if the fragment is detached, activity is null
        // and nothing happens.
        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }

        // Without LinkMovementMethod, links in the terms text would render but not respond to
        // taps.
        binding.terms.movementMethod = LinkMovementMethod.getInstance()

        // Keep the form clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top and bottom insets are applied; left and right system bar insets are not
            // padded. The insets are returned unconsumed, so child views still receive them.
            binding.root.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            insets
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle cancels this collection when the view drops below STARTED and
                // starts it again when the view returns to STARTED.
                viewModel.state.collect { state ->
                    when (state) {
                        is RegisterAccountViewModel.Event.Failure -> Snackbar.make(view, errorMessage(view.context, state.error), Snackbar.LENGTH_LONG)
                            .also { ((it.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView.maxLines = 5 }
                            .show()

                        // Finish closes the host activity.
                        RegisterAccountViewModel.Event.Finish -> activity?.finish()
                        // ClearFields empties the four text fields but leaves the terms switch
                        // unchanged.
                        RegisterAccountViewModel.Event.ClearFields -> {
                            binding.emailField.clear()
                            binding.passwordField.clear()
                            binding.firstnameField.clear()
                            binding.lastnameField.clear()
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops any unfinished handling of an older value. A null value
                // hides the error line by disabling it, and any non-null text shows it.
                viewModel.emailError.collectLatest {
                    binding.layoutEmail.error = it
                    binding.layoutEmail.isErrorEnabled = it != null
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.firstNameError.collectLatest {
                    binding.layoutFirstName.error = it
                    binding.layoutFirstName.isErrorEnabled = it != null
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.lastNameError.collectLatest {
                    binding.layoutLastName.error = it
                    binding.layoutLastName.isErrorEnabled = it != null
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.passwordError.collectLatest {
                    binding.layoutPassword.error = it
                    binding.layoutPassword.isErrorEnabled = it != null
                }
            }
        }
    }
}
