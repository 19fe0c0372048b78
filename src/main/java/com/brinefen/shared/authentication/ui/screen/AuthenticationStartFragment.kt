/*
 * Connects the start screen to an activity-scoped AuthenticationStartViewModel. Login and
 * registration buttons only notify the view model, whose navigation events are collected while the
 * view is STARTED and become navigations or a cancelled finish. Close and skip finish the activity
 * directly, each shown only if its view model flag allows.
 */
package com.brinefen.shared.authentication.ui.screen

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import authentication.BaseAuthenticationFragment
import com.brinefen.shared.authentication.R
import databinding.FragmentAuthenticationStartBinding
import kotlinx.coroutines.launch

class AuthenticationStartFragment : BaseAuthenticationFragment(R.layout.fragment_authentication_start) {
    /**
     * Activity scope keeps isMailPrefilled across recreations of this fragment's view.
     */
    private val viewModel: AuthenticationStartViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentAuthenticationStartBinding.bind(view)

        binding.close.setOnClickListener {
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
        }
        binding.close.isVisible = viewModel.showCloseButton

        binding.loginButton.setOnClickListener {
            viewModel.openLogin()
        }

        binding.registrationButton.setOnClickListener {
            viewModel.openRegistration()
        }

        binding.startSkip.setOnClickListener {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
        binding.startSkip.isVisible = viewModel.showSkipButton

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            binding.root.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
            insets
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses below STARTED, so navigate is only called on a started view.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navController.collect { event ->
                    when (event) {
                        AuthenticationStartViewModel.NavigationEvent.OpenRegistration ->
                            findNavController().navigate(2131296341)
                        AuthenticationStartViewModel.NavigationEvent.OpenLogin ->
                            findNavController().navigate(2131296333, activity?.intent?.extras)
                        AuthenticationStartViewModel.NavigationEvent.Cancel -> {
                            activity?.setResult(Activity.RESULT_CANCELED)
                            activity?.finish()
                        }
                    }
                }
            }
        }

        val mail = activity?.intent?.extras?.getString("KEY_MAIL")
        // Setting the flag before launching limits prefillMail to one call per view model; with no
        // KEY_MAIL string the flag stays false.
        if (!viewModel.isMailPrefilled && mail != null) {
            viewModel.isMailPrefilled = true
            viewModel.viewModelScope.launch {
                prefillMail(viewModel)
            }
        }
    }
}
