/*
 * Edits a user's first, last and display names in a dialog that is inflated under the
 * authentication theme and data-bound to MyProfileEditNameViewModel. After the view is created,
 * two coroutines collect from the view model while the view is at least started. One handles
 * one-off events by clearing the fields and dismissing, or by showing an error snackbar. The other
 * copies per-field validation messages onto the input layouts.
 */
package com.brinefen.shared.authentication.screen.profile

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import base.BaseDialogFragment
import com.brinefen.tour.R
import com.google.android.material.snackbar.Snackbar
import databinding.FragmentMyProfileEditNameDialogBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import util.errorMessage
import util.resetField

class MyProfileEditNameDialogFragment : BaseDialogFragment(R.layout.fragment_my_profile_edit_name_dialog) {

    private val viewModel: MyProfileEditNameViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val localTheme = R.style.AuthenticationTheme_DayNight
        var inflater = inflater
        // The zero check skips wrapping when the resource id is unset; otherwise the cloned
        // inflater applies the theme only to this dialog's views.
        if (localTheme != 0) {
            val contextThemeWrapper = ContextThemeWrapper(inflater.context, localTheme)
            inflater = inflater.cloneInContext(contextThemeWrapper)
        }

        // The base class inflates the layout given to its constructor, using the themed inflater.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentMyProfileEditNameDialogBinding.bind(view)
        binding.viewModel = viewModel
        // Using the view's lifecycle, not the fragment's, stops layout bindings from updating a
        // destroyed view.
        binding.lifecycleOwner = viewLifecycleOwner

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarted when it starts, so no
            // event is handled in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect {
                    when (it) {
                        // Dismiss and Success share this branch.
                        MyProfileEditNameViewModel.SaveResult.Dismiss,
                        MyProfileEditNameViewModel.SaveResult.Success,
                        -> {
                            binding.firstnameField.resetField()
                            binding.lastnameField.resetField()
                            binding.displayNameField.resetField()
                            dismiss()
                        }

                        is MyProfileEditNameViewModel.SaveResult.Error -> {
                            Snackbar.make(
                                view,
                                it.throwable.errorMessage(view.context),
                                Snackbar.LENGTH_LONG,
                            ).show()
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null result clears all three errors; a result with only lastName set shows an
                // error under the last-name field alone.
                viewModel.saveResult.collectLatest { result ->
                    binding.firstNameLayout.error = result?.firstName
                    binding.firstNameLayout.isErrorEnabled = result?.firstName != null

                    binding.lastNameLayout.error = result?.lastName
                    binding.lastNameLayout.isErrorEnabled = result?.lastName != null

                    binding.displayNameLayout.error = result?.displayName
                    binding.displayNameLayout.isErrorEnabled = result?.displayName != null
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
