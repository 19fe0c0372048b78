/*
 * Lets the user edit a first name, last name and display name in a dialog backed by
 * ProfileEditNameViewModel. Before inflation, the inflater is themed with a dialog overlay. Once
 * the view exists, the three text fields are bound to the view model's text state, save clicks are
 * forwarded to it, and the save button's enabled state follows saveEnabled. One-off results arrive
 * on an events flow that is collected while the view is at least STARTED: Success or Dismiss
 * clears the fields and closes the dialog, and Error shows a snackbar. Per-field validation
 * messages come on a separate errors flow and are written into each field's layout.
 */
package com.brinefen.shared.authentication.ui.screen.profile

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import binders.NavigationBinder
import binders.TextFieldBinder
import com.brinefen.shared.authentication.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import databinding.ProfileEditNameBinding
import dialog.BaseDialogFragment
import flows.FlowCollectors
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.NavHelper
import util.ViewUtils

class MyProfileEditNameDialogFragment : BaseDialogFragment(R.layout.profile_edit_name) {
    private val viewModel: ProfileEditNameViewModel by viewModels()

    /**
     * Clones the inflater with a context wrapped in the dialog theme overlay, so the layout that
     * the base class inflates picks up those styles.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = super.onCreateView(
        inflater.cloneInContext(
            ContextThemeWrapper(
                inflater.context,
                R.style.ThemeOverlay_App_DialogFragment,
            ),
        ),
        container,
        savedInstanceState,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        NavigationBinder.bind(NavHelper.from(this).navigation, view)

        val binding = ProfileEditNameBinding.bind(view)

        binding.cancelButton.setOnClickListener { dismiss() }
        // Save does not close the dialog itself; the dialog closes only when the view model emits
        // Success or Dismiss.
        binding.saveButton.setOnClickListener { viewModel.onSaveClicked() }

        FlowCollectors.launchAndCollectIn(viewModel.saveEnabled, viewLifecycleOwner.lifecycleScope) {
            binding.saveButton.isEnabled = it
        }

        TextFieldBinder.bind(binding.firstnameField, viewLifecycleOwner.lifecycleScope, viewModel.firstnameText)
        TextFieldBinder.bind(binding.lastnameField, viewLifecycleOwner.lifecycleScope, viewModel.lastnameText)
        TextFieldBinder.bind(binding.displayNameField, viewLifecycleOwner.lifecycleScope, viewModel.displayNameText)

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return, so no UI work runs on a stopped dialog.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        ProfileEditNameViewModel.Event.Success -> {
                            ViewUtils.clearText(binding.firstnameField)
                            ViewUtils.clearText(binding.lastnameField)
                            ViewUtils.clearText(binding.displayNameField)
                            dismiss()
                        }

                        // Handled exactly like Success, by clearing all three fields before
                        // dismissing.
                        ProfileEditNameViewModel.Event.Dismiss -> {
                            ViewUtils.clearText(binding.firstnameField)
                            ViewUtils.clearText(binding.lastnameField)
                            ViewUtils.clearText(binding.displayNameField)
                            dismiss()
                        }

                        is ProfileEditNameViewModel.Event.Error -> {
                            Snackbar.make(
                                view,
                                ViewUtils.errorMessage(view.context, event.throwable),
                                Snackbar.LENGTH_LONG,
                            ).apply {
                                // Casts the snackbar's first child to SnackbarContentLayout to
                                // reach its message view and allow up to five lines, so long error
                                // text wraps instead of being cut short.
                                val contentLayout = (this.view as ViewGroup).getChildAt(0) as SnackbarContentLayout
                                contentLayout.messageView.maxLines = 5
                            }.show()
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // With collectLatest, a newer errors value cancels handling of the previous one. A
                // null errors value clears every field's error, because each message becomes null.
                viewModel.errors.collectLatest { errors ->
                    binding.firstnameLayout.error = errors?.firstNameError
                    // The error slot is enabled only while a message exists, so each layout drops
                    // its error space once the error is cleared.
                    binding.firstnameLayout.isErrorEnabled = errors?.firstNameError != null

                    binding.lastnameLayout.error = errors?.lastNameError
                    binding.lastnameLayout.isErrorEnabled = errors?.lastNameError != null

                    binding.displayNameLayout.error = errors?.displayNameError
                    binding.displayNameLayout.isErrorEnabled = errors?.displayNameError != null
                }
            }
        }
    }
}
