/*
 * Shows the first registration screen and turns button taps into actions on
 * RegisterStartViewModel, which this fragment collects back and carries out. Those actions start a
 * social login, open account creation, close the activity or show an error. Social logins run
 * through SocialLoginViewModel, shared across the activity. Its Google and Facebook results are
 * passed back into RegisterStartViewModel with their provider. All three collectors run only while
 * the view is at least STARTED.
 */
package com.brinefen.shared.authentication.ui.screen

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.brinefen.shared.authentication.R
import com.brinefen.shared.authentication.ui.screen.RegisterStartViewModel.Action
import com.brinefen.shared.authentication.ui.screen.SocialLoginViewModel.Provider
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import databinding.RegisterStartBinding
import errors.errorMessage
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import service.AuthenticationService

class RegisterStartFragment : BaseFragment(R.layout.register_start) {
    /**
     * Scoped to this fragment.
     */
    private val viewModel: RegisterStartViewModel by viewModels()
    /**
     * Activity-scoped, so its login state is shared with other fragments of the same activity and
     * outlives this fragment's view.
     */
    private val socialViewModel: SocialLoginViewModel by activityViewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val binding = RegisterStartBinding.bind(view)

        // The toolbar's main button starts email registration; cancelling is wired to
        // toolbarCancelButton and the navigation icon instead.
        binding.toolbarButton.setOnClickListener {
            viewModel.onSubmitEmailClicked()
        }
        binding.googleButton.setOnClickListener {
            viewModel.onSubmitGoogleClicked()
        }
        binding.facebookButton.setOnClickListener {
            viewModel.onSubmitFacebookClicked()
        }
        // This button and the toolbar navigation icon both send the same cancel event.
        binding.toolbarCancelButton.setOnClickListener {
            viewModel.onSubmitCancelClicked()
        }

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_baseline_close_24)
            setNavigationOnClickListener {
                viewModel.onSubmitCancelClicked()
            }
        }

        // Left, right and bottom insets pad the root, while the top inset pads only the toolbar;
        // returning CONSUMED keeps child views from applying the insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            v.updatePadding(
                left = insets.systemWindowInsetLeft,
                right = insets.systemWindowInsetRight,
                bottom = insets.systemWindowInsetBottom
            )
            binding.toolbar.updatePadding(top = insets.systemWindowInsetTop)
            WindowInsetsCompat.CONSUMED
        }

        // repeatOnLifecycle cancels collection when the view falls below STARTED and restarts it
        // on return, so actions are not handled while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModel.actions.collect { action ->
                    when (action) {
                        Action.StartRegisterWithGoogleClicked -> socialViewModel.login(
                            fragment = this@RegisterStartFragment,
                            provider = Provider.Google
                        )
                        Action.StartRegisterWithFacebookClicked -> socialViewModel.login(
                            fragment = this@RegisterStartFragment,
                            provider = Provider.Facebook
                        )
                        // Cancel finishes the whole activity with RESULT_OK rather than navigating
                        // back within this graph.
                        Action.SubmitCancelClick -> {
                            activity?.setResult(Activity.RESULT_OK)
                            activity?.finish()
                        }
                        Action.StartRegisterWithEmailClicked -> {
                            findNavController().navigate(
                                R.id.action_registerStart_to_createAccount,
                                null,
                                null
                            )
                        }
                        is Action.DisplayErrorMessage -> {
                            // The message view is taken as the first child of the snackbar's
                            // layout, and its line limit is raised to 5 so long error texts are
                            // shown in full.
                            Snackbar.make(
                                view,
                                view.context.errorMessage(action.message),
                                Snackbar.LENGTH_LONG
                            ).apply {
                                ((this.view as ViewGroup).getChildAt(0) as SnackbarContentLayout)
                                    .messageView.maxLines = 5
                            }.show()
                        }
                        // Loading needs no UI here; the branch keeps the when covering every
                        // action.
                        Action.LoadingStarted -> {
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                // collectLatest cancels handling of a Google result that is still running when a
                // newer one arrives, so only the latest result finishes being handled.
                Eg.a0_2(Eg.i_2.a(socialViewModel.googleLoginResult), 0).collectLatest { result ->
                    viewModel.onSocialLoginResult(
                        provider = AuthenticationService.SocialLoginProvider.Google,
                        result = result
                    )
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                // Same as the Google collector, but Facebook results are passed on with the
                // Facebook provider.
                Eg.a0_2(Eg.i_2.a(socialViewModel.facebookLoginResult), 0).collectLatest { result ->
                    viewModel.onSocialLoginResult(
                        provider = AuthenticationService.SocialLoginProvider.Facebook,
                        result = result
                    )
                }
            }
        }
    }
}
