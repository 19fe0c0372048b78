/*
 * Holds the edit state for one user's comment on one activity. At creation it starts observing the
 * activity's workout and keeps the first comment whose userId matches. Each time a new non-null
 * comment arrives, its text is copied into commentState. Incoming CommentEditAction values go to a
 * handler that commentEditHandler builds from this instance. uiState combines the text field with
 * the save-enabled and sending flags for Compose.
 */
package com.brinefen.tour.userActivity.ui.detail.comment

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import unnamed.BaseNode
import unnamed.CommentEditAction
import unnamed.CommentUiState
import unnamed.UsageTracker
import unnamed.WorkoutRepository
import unnamed.commentEditHandler

class UserActivityCommentViewModel @AssistedInject constructor(
    @Assisted internal val activityId: Long,
    @Assisted internal val userId: Long,
    internal val repository: WorkoutRepository,
    internal val tracker: UsageTracker,
) : BaseNode() {
    /**
     * Lets the dialog fragment supply activityId and userId at creation time.
     */
    @AssistedFactory
    interface Factory {
        fun create(activityId: Long, userId: Long): UserActivityCommentViewModel
    }

    /**
     * Starts empty. Loading a comment replaces whatever text is in the field at that moment,
     * including anything already typed.
     */
    val commentState = TextFieldState("")
    /**
     * Both flags start false and are read only through uiState here.
     */
    val isSaveEnabled = MutableStateFlow(false)
    val isSending = MutableStateFlow(false)

    /**
     * Null workouts are skipped. The value is null when the user has no comment. For comments by
     * users 3, 7 and 7 with userId 7, the first comment by user 7 wins. distinctUntilChanged stops
     * an equal comment from refilling the text field. Eagerly starts collecting at construction,
     * with null as the initial value.
     */
    internal val comment = repository.observeWorkout(activityId)
        .filterNotNull()
        .map { workout -> workout.comments.firstOrNull { it.userId == userId } }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        // Fills the text field once the existing comment has been loaded
        comment.filterNotNull().onEach { loaded ->
            commentState.setTextAndPlaceCursorAtEnd(loaded.text)
        }.launchIn(viewModelScope)

        // The handler is built once, before actions are collected. Actions that are not
        // CommentEditAction are ignored here.
        val handleAction = commentEditHandler(this)
        actions.onEach { action ->
            if (action is CommentEditAction) handleAction(action)
        }.launchIn(viewModelScope)
    }

    @Composable
    override fun uiState(): CommentUiState {
        // collectAsState makes uiState rerun when the save or sending flag changes; commentState
        // is passed as the same instance.
        val saveEnabled = isSaveEnabled.collectAsState()
        val sending = isSending.collectAsState()
        return CommentUiState(
            commentState,
            saveEnabled.value,
            sending.value,
        )
    }
}
