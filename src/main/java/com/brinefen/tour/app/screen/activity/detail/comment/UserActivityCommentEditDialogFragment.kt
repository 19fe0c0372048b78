/*
 * Shows a Compose dialog for editing a comment on a user activity and relays the edit ViewModel's
 * events outward. onCreateView builds the UI from UserActivityCommentEditContent, handing it this
 * fragment so it can reach args and viewModel. onViewCreated then collects the ViewModel's event
 * flow and registers a back-press callback on the dialog.
 */
package com.brinefen.tour.app.screen.activity.detail.comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import commentdialog.BackPressedCallback
import commentdialog.CommentEditDialogFragment
import commentdialog.UserActivityCommentEditArgs
import composeview.createComposeView
import com.brinefen.tour.app.screen.activity.detail.comment.CreationExtrasProvider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import theme.AppTheme

class UserActivityCommentEditDialogFragment : CommentEditDialogFragment() {

    val args: UserActivityCommentEditArgs by navArgs()
    /**
     * Created on first access and scoped to this fragment, with creation extras taken from
     * CreationExtrasProvider instead of the defaults.
     */
    val viewModel: EditCommentViewModel by viewModels(extrasProducer = CreationExtrasProvider(2, this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView {
            AppTheme {
                UserActivityCommentEditContent(this@UserActivityCommentEditDialogFragment)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The event collection and the back-press callback are both bound to viewLifecycleOwner,
        // so they stop when the view is destroyed. The cast below requires the dialog to be a
        // ComponentDialog.
        super.onViewCreated(view, savedInstanceState)
        // Reports the outcome of the edit to the parent fragment or closes the dialog
        viewModel.eventFlow.onEach { event ->
            when (event) {
                EditCommentEvent.Dismiss -> dismiss()
                // Success and Failure publish the same key with true or false, so a parent
                // listener reads one Boolean. Neither closes the dialog; only Dismiss does.
                EditCommentEvent.Failure -> parentFragmentManager.setFragmentResult(
                    "KEY_RESULT_EDIT_COMMENT_SUCCESS",
                    bundleOf("KEY_RESULT_EDIT_COMMENT_SUCCESS" to false)
                )
                EditCommentEvent.Success -> parentFragmentManager.setFragmentResult(
                    "KEY_RESULT_EDIT_COMMENT_SUCCESS",
                    bundleOf("KEY_RESULT_EDIT_COMMENT_SUCCESS" to true)
                )
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        (dialog as ComponentDialog).onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = BackPressedCallback(this)
        )
    }
}
