/*
 * Turns the user's photo save mode and the photo permission state into UI state, one-shot UI
 * actions and analytics. Four coroutines started in init collect the save-mode flow, the
 * permission state or both. They fill the description text, the permission action, the
 * open-settings hint and the tracked events. User input goes through requestPermissions, which
 * picks between the system dialog and app settings, and onPermissionResult, which hands results to
 * the repository.
 */
package com.brinefen.tour.screen.shared.photo_permission_required_box

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.R
import com.brinefen.tour.repository.AccountRepository
import com.brinefen.tour.repository.AccountRepository.PhotoModeType
import com.brinefen.tour.repository.UserSettingsRepository
import d3.EventParameterWriter
import el.PermissionRepository
import el.PermissionRepository.PermissionState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import om.UsageTracker
import pm.UsageEvent
import qm.UserPropertyChange
import timber.log.Timber
import wc.TextResource
import xl.UserProperty

class PhotoPermissionRequiredBoxViewModel(
    userSettingsRepository: UserSettingsRepository,
    private val permissionRepository: PermissionRepository,
    private val usageTracker: UsageTracker,
    private val userProperty: UserProperty,
) : ViewModel() {
    /**
     * One-shot commands for the UI. Each is delivered through actionChannel, so it is consumed
     * once rather than replayed like the state flows.
     */
    sealed class PermissionAction {
        data class RequestPermissions(val permissions: Array<String>) : PermissionAction()
        data class HasPermissions(val permissions: Array<String>) : PermissionAction()
        data object OpenAppSettings : PermissionAction()
    }

    /**
     * UNLIMITED capacity means send never suspends. receiveAsFlow hands each action to a single
     * collector, so two collectors would split the actions between them.
     */
    private val actionChannel = Channel<PermissionAction>(Channel.UNLIMITED)
    val actionFlow: Flow<PermissionAction> = actionChannel.receiveAsFlow()
    private val permissionState = MutableStateFlow<PermissionState?>(null)
    /**
     * Same object as permissionState, so a value set through it drives both the open-settings hint
     * and the permission_photos user property.
     */
    val permissionStateFlow = permissionState
    private val openSettingsHint = MutableStateFlow<Boolean?>(null)
    val openSettingsHintFlow = openSettingsHint
    private val saveModeState = MutableStateFlow<TextResource?>(null)
    val saveModeStateFlow = saveModeState
    private val saveModeFlow = userSettingsRepository.saveModeFlow

    init {
        viewModelScope.launch {
            saveModeFlow.collect { saveMode ->
                saveModeState.value = TextResource.FromContext {
                    // The template is filled with the label of the current mode. A null mode falls
                    // back to DEFAULT_PHOTO_MODE, but only for this text.
                    String.format(
                        it.getString(R.string.image_save_permission_description),
                        it.getString(
                            when (saveMode ?: AccountRepository.DEFAULT_PHOTO_MODE) {
                                AccountRepository.PhotoModeType.ALWAYS_ADD -> R.string.image_save_option_save_automatically
                                AccountRepository.PhotoModeType.ASK -> R.string.image_save_option_ask
                                AccountRepository.PhotoModeType.NEVER_ADD -> R.string.image_save_option_never_save
                            },
                        ),
                    )
                }

                // Unlike the text above, null gets no default here and yields an empty array, as
                // NEVER_ADD does. Only ALWAYS_ADD and ASK ask for the repository's permissions.
                val permissions = when (saveMode) {
                    null -> emptyArray()
                    PhotoModeType.ALWAYS_ADD -> PermissionRepository.PERMISSIONS
                    PhotoModeType.ASK -> PermissionRepository.PERMISSIONS
                    PhotoModeType.NEVER_ADD -> emptyArray()
                }
                actionChannel.send(PermissionAction.HasPermissions(permissions))
            }
        }

        viewModelScope.launch {
            // combine emits only after both flows have a value. permissionState starts at null, so
            // the first save mode already produces a hint. The hint is true only for ALWAYS_ADD
            // with PermanentlyDenied: ASK with PermanentlyDenied gives false.
            saveModeFlow.combine(permissionState) { a, b -> a to b }
                .collect { (saveMode, permissionState) ->
                    val openSettingsHint =
                        saveMode == PhotoModeType.ALWAYS_ADD && permissionState == PermissionState.PermanentlyDenied
                    this@PhotoPermissionRequiredBoxViewModel.openSettingsHint.value = openSettingsHint
                }
        }

        viewModelScope.launch {
            // collectLatest cancels tracking that is still running for an older mode when a newer
            // one arrives.
            saveModeFlow.collectLatest { saveMode ->
                val setting = when (saveMode) {
                    null -> "undetermined"
                    PhotoModeType.ALWAYS_ADD -> "automatic"
                    PhotoModeType.ASK -> "ask"
                    PhotoModeType.NEVER_ADD -> "denied"
                }

                // Holds one entry. For example, ALWAYS_ADD gives setting="automatic", which
                // becomes a single event parameter.
                val eventParameters = buildMap {
                    put("setting", setting)
                }
                val parameterList = ArrayList<UsageEvent.Parameter>(eventParameters.size)
                for (entry in eventParameters.entries) {
                    EventParameterWriter.addParameter(entry, entry.key, parameterList)
                }
                usageTracker.trackEvent(UsageEvent("settings_photos_permission_changed", parameterList))
                // The user property comes from the raw save mode, so null is passed through as it
                // is.
                usageTracker.setUserProperty(userProperty.photoMode(saveMode))
            }
        }

        viewModelScope.launch {
            // Denied and PermanentlyDenied are both reported as "denied". The initial null is
            // reported as "undetermined".
            permissionState.collectLatest { permissionState ->
                val state = when (permissionState) {
                    null -> "undetermined"
                    PermissionState.Granted -> "all"
                    PermissionState.Denied, PermissionState.PermanentlyDenied -> "denied"
                }
                usageTracker.setUserProperty(UserPropertyChange.StringValue("permission_photos", state))
            }
        }
    }

    /**
     * Only forwards the result. permissionState is not updated by this method.
     */
    fun onPermissionResult(result: ArrayList<String>) {
        Timber.d("onPermissionResult result=%s", result)
        viewModelScope.launch {
            permissionRepository.handlePermissionResult(result)
        }
    }

    fun requestPermissions() {
        Timber.d("requestPermissions")

        viewModelScope.launch {
            // The state is read once, when the coroutine runs. A change that comes after this
            // point does not alter the action chosen.
            val currentPermissionState = permissionState.value
            // Once permanently denied, the system dialog no longer shows, so send the user to the app settings.
            if (currentPermissionState != PermissionState.PermanentlyDenied) {
                actionChannel.send(PermissionAction.RequestPermissions(PermissionRepository.PERMISSIONS))
            } else {
                actionChannel.send(PermissionAction.OpenAppSettings)
            }
        }
    }
}
