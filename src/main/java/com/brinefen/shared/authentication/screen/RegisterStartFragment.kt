/*
 * Runs the first step of registration: it binds the layout to RegisterStartViewModel and reacts to
 * that view model's UI events while the view is at least started. Those events show errors, finish
 * the activity with a success result, open the new-account screen, or start a Google or Facebook
 * login through the activity-scoped SocialLoginViewModel. The login results come back through that
 * shared view model's flows. They are then passed to registerViewModel.handleResponse with the
 * matching provider.
 */
package com.brinefen.shared.authentication.screen

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import bc.getMessage
import com.brinefen.tour.R
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import mb.FragmentRegisterStartBinding
import nb.AuthenticationMethod
import xb.BaseFragment
import xb.SystemOfUnits

class RegisterStartFragment : BaseFragment(R.layout.fragment_register_start) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentRegisterStartBinding.bind(view).apply {
            // The view lifecycle owner lets bound data expressions follow this view's lifetime
            // rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner
            viewModel = registerViewModel
            with(toolbar) {
                setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
                // The toolbar arrow goes through the activity's back handling instead of
                // navigating directly.
                setNavigationOnClickListener { this@RegisterStartFragment.requireActivity().onBackPressed() }
            }
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, SystemOfUnits(binding))

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops at STOP and starts again at START, so events are not handled while
            // the screen is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                registerViewModel.eventFlow.collect {
                    when (it) {
                        is RegisterStartViewModel.UiEvent.Failure -> Snackbar.make(
                            view,
                            view.context.getMessage(it.throwable),
                            Snackbar.LENGTH_LONG
                        ).show()
                        RegisterStartViewModel.UiEvent.Next -> {
                            // The caller that launched this activity receives RESULT_OK. The safe
                            // call does nothing if the fragment is already detached.
                            activity?.setResult(Activity.RESULT_OK)
                            activity?.finish()
                        }
                        // The Dismiss event starts the Facebook login, and Retry starts the Google
                        // login.
                        RegisterStartViewModel.UiEvent.Dismiss -> socialLoginViewModel.login(
                            fragment = this@RegisterStartFragment,
                            provider = SocialLoginViewModel.Provider.Facebook
                        )
                        RegisterStartViewModel.UiEvent.Retry -> socialLoginViewModel.login(
                            fragment = this@RegisterStartFragment,
                            provider = SocialLoginViewModel.Provider.Google
                        )
                        RegisterStartViewModel.UiEvent.Complete -> {
                            //NOOP
                        }
                        // Unavailable moves to the new-account destination through the navigation
                        // graph.
                        RegisterStartViewModel.UiEvent.Unavailable -> findNavController().navigate(R.id.action_register_new_account)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // This variable lives outside repeatOnLifecycle, so it survives each stop/start
            // restart. If result A is emitted again after returning to the foreground, A ===
            // handled and it is skipped.
            var handled: Any? = null
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The filter compares by reference, not equality. With collectLatest, if handling
                // of one result is still suspended when a newer one arrives, the older handling is
                // cancelled.
                socialLoginViewModel.googleLoginResult.filterNotNull().filter { it !== handled }.collectLatest {
                    handled = it
                    registerViewModel.handleResponse(AuthenticationMethod.SocialProvider.Google, it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // This mirrors the Google collector above, with its own handled marker so the two
            // providers never suppress each other.
            var handled: Any? = null
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                socialLoginViewModel.facebookLoginResult.filterNotNull().filter { it !== handled }.collectLatest {
                    handled = it
                    registerViewModel.handleResponse(AuthenticationMethod.SocialProvider.Facebook, it)
                }
            }
        }
    }

    /**
     * The owner is the fragment itself, so registerViewModel belongs to this fragment's store and
     * is cleared when the fragment is finally removed.
     */
    private val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }

    /**
     * This uses the owner's factory and creation extras when it provides them. Because the owner
     * is this fragment, both branches resolve to the fragment's defaults.
     */
    private val registerViewModel by ViewModelLazy(
        RegisterStartViewModel::class,
        { owner.viewModelStore },
        {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        },
        {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    )

    // Shared with the hosting activity
    private val socialLoginViewModel by ViewModelLazy(
        SocialLoginViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras }
    )
}
