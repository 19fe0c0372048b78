/*
 * Hosts a dialog for editing a comment, whose content is built by UserActivityCommentEditContent
 * around a view model made for the activityId and userId in the fragment's arguments. Once the
 * view exists, it collects the view model's events for the view's lifetime. A close event
 * dismisses the dialog, and a saved or failed save is passed to the parent fragment manager as a
 * boolean fragment result.
 */
package com.brinefen.tour.userActivity.ui.detail.comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.CommentCloseEvent
import unnamed.CommentSaveFailedEvent
import unnamed.CommentSavedEvent
import unnamed.UserActivityCommentEditContent
import unnamed.organism

@AndroidEntryPoint
class UserActivityCommentEditDialogFragment : Hilt_UserActivityCommentEditDialogFragment() {
    /**
     * Created lazily on first access, so the fragment's arguments must be set by then. The
     * creation callback gives activityId and userId to the assisted factory, because these values
     * cannot come from the injection graph.
     */
    private val viewModel: UserActivityCommentViewModel by viewModels(
        extrasProducer = {
            val args = UserActivityCommentEditDialogFragmentArgs.fromBundle(requireArguments())
            defaultViewModelCreationExtras.withCreationCallback<UserActivityCommentViewModel.Factory> { factory ->
                factory.create(args.activityId, args.userId)
            }
        },
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        organism {
            UserActivityCommentEditContent(viewModel)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection runs in the view lifecycle's scope, so it stops when the view is destroyed
        // and starts again if the view is recreated.
        viewModel.events.onEach { event ->
            if (event == CommentCloseEvent) dismiss()
            // The save's outcome goes to the activity detail, which listens for it under this key and reloads the activity.
            if (event == CommentSavedEvent || event == CommentSaveFailedEvent) {
                // The request key and the bundle key are the same string. The value is true for
                // CommentSavedEvent and false for CommentSaveFailedEvent.
                parentFragmentManager.setFragmentResult(
                    "KEY_RESULT_EDIT_COMMENT_SUCCESS",
                    bundleOf("KEY_RESULT_EDIT_COMMENT_SUCCESS" to (event == CommentSavedEvent)),
                )
            }
        }.launchIn(viewLifecycleOwner.lifecycle.coroutineScope)

        (dialog as ComponentDialog).onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The back-press callback is tied to viewLifecycleOwner, so it is removed with the
            // view. It closes the dialog just as a close event does.
            dismiss()
        }
    }
}
