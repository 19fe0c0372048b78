/*
 * Binds the start screen to the activity-scoped AuthenticationStartViewModel and turns its
 * one-shot events into navigation: register, login, or closing the activity as cancelled. Events
 * are collected only while the fragment is at least STARTED, so events sent while it is stopped
 * wait in the view model's channel. If the launching intent carries KEY_MAIL, startWithMail runs
 * once per view model.
 */
package com.brinefen.shared.authentication.screen

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import auth.BaseFragment
import auth.InsetsListener
import com.brinefen.tour.R
import databinding.FragmentStartBinding
import kotlinx.coroutines.launch

class AuthenticationStartFragment : BaseFragment(R.layout.fragment_start) {

    private val viewModel by activityViewModels<AuthenticationStartViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FragmentStartBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@AuthenticationStartFragment.viewModel
            ViewCompat.setOnApplyWindowInsetsListener(root, InsetsListener(this))
            viewLifecycleOwner.lifecycleScope.launch {
                this@AuthenticationStartFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    this@AuthenticationStartFragment.viewModel.let { viewModel ->
                        viewModel.eventFlow
                            .collect { value: AuthenticationStartViewModel.Event ->
                                when (value) {
                                    AuthenticationStartViewModel.Event.StartRegister -> {
                                        findNavController().navigate(R.id.action_register_flow, null, null)
                                    }

                                    AuthenticationStartViewModel.Event.StartLogin -> {
                                        // The activity's intent extras, such as KEY_MAIL and the
                                        // button flags, become the login destination's arguments.
                                        // They are null if there is no activity or no intent.
                                        findNavController().navigate(
                                            R.id.action_login_flow, activity?.run {
                                                intent?.extras
                                            }, null
                                        )
                                    }

                                    AuthenticationStartViewModel.Event.Close -> {
                                        // Setting RESULT_CANCELED before finish lets the caller
                                        // tell a close apart from a completed login.
                                        activity?.run {
                                            setResult(Activity.RESULT_CANCELED)
                                        }
                                        activity?.finish()
                                    }
                                }
                            }
                    }
                }
            }
        }

        val mail = activity?.run { intent }?.run { extras }?.run { getString("KEY_MAIL") }
        viewModel.run {
            // hasStarted lives in the activity-scoped view model, so recreating this view does not
            // start the mail flow again. Without a mail nothing starts and the flag stays false.
            if (!hasStarted && mail != null) {
                hasStarted = true
                viewModelScope.launch { startWithMail() }
            }
        }
    }
}
