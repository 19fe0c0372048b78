/*
 * Shows a Compose screen for editing a comment inside a dialog and passes the view model's outcome
 * back to the parent fragment manager. The screen gets the shared view model and a callback that
 * closes the dialog. Once the view exists, each state the view model emits either closes the
 * dialog or posts a success flag. A back press also closes the dialog.
 */
package com.brinefen.tour.screen.activity.detail.comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import commentdialog.BaseDialogFragment
import commentdialog.UserActivityCommentEditDialogFragmentArgs
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import theme.AppTheme

class UserActivityCommentEditDialogFragment : BaseDialogFragment() {

    private val navArgs by navArgs<UserActivityCommentEditDialogFragmentArgs>()
    /**
     * The default creation extras carry the fragment's arguments, so the view model's
     * SavedStateHandle can read the navigation arguments.
     */
    private val viewModel by viewModels<UserActivityCommentEditViewModel>(
        extrasProducer = { defaultViewModelCreationExtras },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        AppTheme {
            UserActivityCommentEditScreen(
                viewModel = viewModel,
                onDismiss = { dismiss() },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // starts again with a new view.
        viewModel.state.onEach { state ->
            when (state) {
                EditCommentState.Dismiss -> dismiss()
                // Failed and Success post under the same key with opposite booleans. Neither
                // closes the dialog; only Dismiss, the screen's callback or a back press does.
                EditCommentState.Failed -> {
                    parentFragmentManager.setFragmentResult(
                        "KEY_RESULT_EDIT_COMMENT_SUCCESS",
                        bundleOf("KEY_RESULT_EDIT_COMMENT_SUCCESS" to false)
                    )
                }
                EditCommentState.Success -> {
                    parentFragmentManager.setFragmentResult(
                        "KEY_RESULT_EDIT_COMMENT_SUCCESS",
                        bundleOf("KEY_RESULT_EDIT_COMMENT_SUCCESS" to true)
                    )
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        (dialog as ComponentDialog).onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The callback is tied to the view lifecycle, so it is removed along with the view.
            dismiss()
        }
    }
}
