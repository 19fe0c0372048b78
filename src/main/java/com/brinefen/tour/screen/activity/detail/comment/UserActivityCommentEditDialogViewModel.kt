/*
 * Drives a dialog that edits one activity comment. Its text is observed from the comment DAO
 * through three private Flow wrappers that unwrap pairs, pick the comment with commentId and take
 * its text. That text is held in an eager StateFlow and appended into textState. Incoming events
 * compare the loaded text with textState to dismiss, set isSaveEnabled, update through the API, or
 * delete when blank. isSaveEnabled and isLoading feed uiState.
 */
package com.brinefen.tour.screen.activity.detail.comment

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.insert
import androidx.compose.foundation.text.input.placeCursorAtEnd
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import com.brinefen.usage_tracking.events.UsageTrackingEventActivity
import de.UserActivityComment
import ih.UserActivityCommentRepository
import ih.UserActivityCommentsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import oh.UserActivityCommentEditState
import om.UsageTracker
import pc.Result
import qf.ActivityCommentRequest
import xl.BaseViewModel

class UserActivityCommentEditDialogViewModel(
    activityId: Long,
    commentId: Long,
    private val userActivityCommentRepository: UserActivityCommentRepository,
    private val usageTracker: UsageTracker
) : BaseViewModel<UserActivityCommentEditState, Action, Event>() {

    val activityId = activityId
    val commentId = commentId

    val textState = TextFieldState("")

    /**
     * Must run inside composition; collectAsState re-reads isSaveEnabled and isLoading, so the UI
     * state follows their changes.
     */
    @Composable
    override fun uiState(): UserActivityCommentEditState = UserActivityCommentEditState(
        textState,
        isSaveEnabled.collectAsState().value,
        isLoading.collectAsState().value
    )

    fun interface Factory {
        fun create3(activityId: Long, commentId: Long): UserActivityCommentEditDialogViewModel
    }

    /**
     * Starts false; Event.Unchanged clears it, and Event.Cancel sets it when the text differs from
     * the loaded comment.
     */
    val isSaveEnabled = MutableStateFlow(false)

    val isLoading = MutableStateFlow(false)

    /**
     * Eager sharing starts collecting when the view model is created, so the text can arrive
     * before the dialog asks for it. Until a comment with commentId is found, the value stays
     * null.
     */
    private val state: StateFlow<String?> = CommentTextFlow(
        CurrentCommentFlow(
            CommentListFlow(
                UserActivityCommentsFlow(userActivityCommentRepository.dao.observeComments(100, activityId))
            ),
            this
        )
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = null
    )

    init {
        state.filterNotNull().onEach { text ->
            textState.edit {
                // Inserting at length appends the loaded text after whatever is already in the
                // field; the cursor then moves to its end.
                insert(length, text)
                placeCursorAtEnd()
            }
        }.launchIn(viewModelScope)
        events.onEach {
            // Compares the loaded text with the edited one; before loading, state.value is null,
            // so this is true even for an empty field.
            val textChanged = state.value != textState.text.toString()
            when (it) {
                is Event.Unchanged -> {
                    isSaveEnabled.value = false
                }

                is Event.Cancel -> {
                    // With unsaved edits, Cancel does not dismiss and only enables save.
                    if (textChanged) {
                        isSaveEnabled.value = true
                    } else {
                        sendAction(Action.Dismiss)
                    }
                }

                is Event.Save -> {
                    isLoading.value = true
                    // There are three outcomes: edited non-blank text is sent to the API, blank
                    // text deletes the comment whether or not it changed, and unchanged text
                    // yields null so nothing is sent. Example: loaded "Nice" and field "  " give
                    // textChanged true but blank, so deleteComment runs.
                    val result = when (textChanged && textState.text.isNotBlank()) {
                        true -> {
                            val updateResult = userActivityCommentRepository.api.updateComment(
                                commentId,
                                ActivityCommentRequest(textState.text.toString())
                            )
                            // Only a SearchSuccess result is tracked as an edit.
                            if (updateResult is Result.SearchSuccess) {
                                usageTracker.track(
                                    UsageTrackingEventActivity("activity_edit_comment", null)
                                )
                            }
                            updateResult
                        }

                        else -> if (textState.text.isBlank()) {
                            userActivityCommentRepository.deleteComment(activityId, commentId)
                        } else {
                            null
                        }
                    }
                    // A null result skips both the actions and the refresh; otherwise comments are
                    // refreshed whatever the outcome.
                    if (result != null) {
                        if (result is Result.SearchSuccess) {
                            sendAction(Action.Saved)
                        }
                        if (result is Result.Failure) {
                            sendAction(Action.ShowError)
                        }
                        userActivityCommentRepository.refreshComments(activityId)
                    }
                    // Loading is cleared and the dialog dismissed after every save, including
                    // failures.
                    isLoading.value = false
                    sendAction(Action.Dismiss)
                }

                is Event.Close -> {
                    sendAction(Action.Dismiss)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Keeps only the comment from each pair, dropping the second element.
     */
    private class CommentListFlow(
        private val upstream: Flow<List<Pair<UserActivityComment, *>>>
    ) : Flow<List<UserActivityComment>> {
        override suspend fun collect(collector: FlowCollector<List<UserActivityComment>>) {
            upstream.collect { list ->
                collector.emit(
                    list.map { (comment, _) ->
                        comment
                    }
                )
            }
        }

    }

    /**
     * Reads commentId through the model; lists without a matching id emit nothing, and the first
     * match wins when ids repeat.
     */
    private class CurrentCommentFlow(
        private val upstream: Flow<List<UserActivityComment>>,
        private val model: UserActivityCommentEditDialogViewModel,
    ) : Flow<UserActivityComment> {
        override suspend fun collect(collector: FlowCollector<UserActivityComment>) {
            upstream.mapNotNull { list ->
                list.firstOrNull {
                    it.id == model.commentId
                }
            }.collect(collector)
        }
    }


    /**
     * Emits the text of each matched comment.
     */
    private class CommentTextFlow(private val upstream: Flow<UserActivityComment>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.map { it.text }.collect(collector)
        }
    }
}
