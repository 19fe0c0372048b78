/*
 * Combines one activity's visibility with the default visibility from user settings into the
 * screen state, and writes visibility choices back. When an id is given, the activity is loaded
 * into visibilityState; otherwise that state stays null. The visibility field follows only
 * visibility values that arrive after the first loaded activity. state() shows the activity's
 * visibility, or the settings default, and derives shouldNotifyOnPublishing from both fields.
 * Events handled in init write a chosen visibility to the activity, to the default setting, or to
 * both.
 */
package com.brinefen.tour.screen.quickMenu.activityVisibility

import activity.ActivityVisibility
import activity.UserActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.brinefen.tour.navigation.UserActivityIdentifier
import com.brinefen.tour.repository.UserActivityRepository
import com.brinefen.tour.repository.UserSettingsRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import state.ActivityVisibilityState

class ActivityVisibilityViewModel @AssistedInject constructor(
    @Assisted private val activityId: Long?,
    @Assisted private val updateSettings: Boolean,
    private val userActivityRepository: UserActivityRepository,
    private val userSettingsRepository: UserSettingsRepository,
) : BaseViewModel<ActivityVisibilityState, ActivityAction, ComposeEvent>() {
    /**
     * With no id, emptyFlow keeps this state null for the whole lifetime, so state() shows the
     * settings default. Eagerly starts loading at construction, not at the first UI collection.
     */
    private val visibilityState = if (activityId != null) {
        userActivityRepository
            .userActivityFlow(UserActivityIdentifier.Id(activityId), false, false)
    } else {
        emptyFlow()
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * After filterNotNull removes the starting null, drop(1) keeps this at null until a second
     * activity value arrives.
     */
    private val visibility = visibilityState
        .filterNotNull()
        .drop(1) // skip the initially loaded activity
        .visibility()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    @Composable
    override fun state(): ActivityVisibilityState {
        val userSettingsdVisibility by userSettingsRepository.defaultActivityVisibility.collectAsState()
        val activity by visibilityState.collectAsState()
        val calculatedVisibility by visibility.collectAsState()

        // The loaded activity's visibility wins; before loading, or with no id, the settings
        // default is shown.
        val activityVisibility = activity?.visibility ?: userSettingsdVisibility

        // The flag is false while calculatedVisibility is null; for example, with calculated
        // PRIVATE and shown PUBLIC it is true, and with shown not PUBLIC it is always false.
        return ActivityVisibilityState(
            visibility = activityVisibility,
            shouldNotifyOnPublishing = calculatedVisibility != null &&
                    calculatedVisibility != activityVisibility &&
                    activityVisibility == ActivityVisibility.PUBLIC,
        )
    }

    init {
        events.onEach {
            when (it) {
                // ShowLoading is forwarded as an action rather than handled here.
                ComposeEvent.ShowLoading -> sendAction(ActivityAction.FilterType)
                is ComposeEvent.ShareText -> {
                    // Without an id, only the settings write can run.
                    activityId?.let { activityId ->
                        userActivityRepository.updateVisibility(
                            activityIdentifiers = setOf(
                                UserActivityIdentifier.Id(activityId)
                            ),
                            visibility = it.shareText,
                        )
                    }
                    // One event can update both the activity and the default; the activity update
                    // is started first.
                    if (updateSettings) {
                        userSettingsRepository.setDefaultActivityVisibility(it.shareText)
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Supplies the two assisted values, the optional id and the settings flag, at creation time.
     */
    @AssistedFactory
    interface ViewModelFactory {
        fun create(
            activityId: Long?,
            updateSettings: Boolean,
        ): ActivityVisibilityViewModel
    }
}

/**
 * Maps each UserActivity to its visibility by wrapping the downstream collector, with the same
 * effect as map { it.visibility }.
 */
private class VisibilityFlow(private val flow: Flow<UserActivity>) : Flow<ActivityVisibility> {
    override suspend fun collect(collector: FlowCollector<ActivityVisibility>) {
        val visibilityCollector = VisibilityCollector(collector)
        flow.collect(visibilityCollector)
    }
}

private class VisibilityCollector(private val collector: FlowCollector<ActivityVisibility>) :
    FlowCollector<UserActivity> {
    override suspend fun emit(value: UserActivity) {
        collector.emit(value.visibility)
    }

}

/**
 * Builds the mapping used by the visibility field.
 */
private fun Flow<UserActivity>.visibility(): Flow<ActivityVisibility> {
    return VisibilityFlow(this)
}
