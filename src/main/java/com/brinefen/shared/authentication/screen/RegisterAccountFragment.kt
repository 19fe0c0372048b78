/*
 * Runs the account registration screen: the layout is bound to a RegisterAccountViewModel, and the
 * screen reacts to what that view model publishes. onViewCreated sets up the binding, toolbar back
 * navigation and window insets. It then launches five coroutines on the view lifecycle. One
 * handles one-off events: success, failure and keyboard hiding. The other four mirror each field's
 * error text into its layout. Each collection runs only while the view is at least STARTED and
 * restarts when it returns there.
 */
package com.brinefen.shared.authentication.screen

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import util.UiUtils
import com.brinefen.tour.R
import com.brinefen.tour.databinding.FragmentRegisterAccountBinding
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import common.BaseFragment
import common.InsetsListener

class RegisterAccountFragment : BaseFragment(R.layout.fragment_register_account) {

    /**
     * Scoped to this fragment, so it outlives the view and keeps its state across view recreation.
     */
    private val viewModel by viewModels<RegisterAccountViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentRegisterAccountBinding.bind(view).apply {
            // The view lifecycle owner lets data-binding expressions observe the view model, and
            // they stop when the view is destroyed.
            this.lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@RegisterAccountFragment.viewModel
        }

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
            setNavigationOnClickListener { findNavController().navigateUp() }
        }

        ViewCompat.setOnApplyWindowInsetsListener(view, InsetsListener(binding))

        // Launching on viewLifecycleOwner cancels collection with the view, so no emission reaches
        // a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        // Success closes the whole host activity rather than navigating back; if
                        // the fragment is detached, activity is null and nothing happens.
                        RegisterAccountViewModel.Event.Success -> activity?.finish()
                        is RegisterAccountViewModel.Event.Failure -> {
                            Snackbar.make(
                                view,
                                UiUtils.errorMessage(view.context, event.throwable),
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                        // Called on all four fields without checking which one holds focus.
                        RegisterAccountViewModel.Event.HideKeyboard -> {
                            UiUtils.hideKeyboard(binding.emailField)
                            UiUtils.hideKeyboard(binding.passwordField)
                            UiUtils.hideKeyboard(binding.firstnameField)
                            UiUtils.hideKeyboard(binding.lastnameField)
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null error clears the text and disables the error slot; for example, a
                // non-null message shows under the email field until a later null arrives.
                viewModel.emailError.collectLatest { error ->
                    binding.emailLayout.error = error
                    binding.emailLayout.isErrorEnabled = error != null
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.firstnameError.collectLatest { error ->
                    binding.firstnameLayout.error = error
                    binding.firstnameLayout.isErrorEnabled = error != null
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.lastnameError.collectLatest { error ->
                    binding.lastnameLayout.error = error
                    binding.lastnameLayout.isErrorEnabled = error != null
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.passwordError.collectLatest { error ->
                    binding.passwordLayout.error = error
                    binding.passwordLayout.isErrorEnabled = error != null
                }
            }
        }
    }
}
