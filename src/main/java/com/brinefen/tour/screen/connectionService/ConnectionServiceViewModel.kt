/*
 * Lists third-party connection services with their connection state and handles disconnecting. On
 * creation it applies a settings update and then loads the list. Each successful disconnect
 * reloads the list through refreshConnections. uiState holds the items and loading flag, while the
 * events channel carries one-off outcomes such as errors and success notices. A usage event is
 * tracked with each disconnect.
 */
package com.brinefen.tour.screen.connectionService

import analytics.UsageEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.network.response.Connection
import com.brinefen.tour.network.response.ConnectionService
import com.brinefen.tour.network.response.logo
import com.brinefen.tour.repository.ShowServiceConnectionPermissionUpdate
import com.brinefen.tour.repository.UserSettingsRepository
import common.Result
import helpers.EventParameters
import java.util.Date
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import services.ConnectionServiceRepository
import timber.log.Timber
import tracking.UsageTracker

class ConnectionServiceViewModel(
    private val connectionServiceRepository: ConnectionServiceRepository,
    private val usageTracker: UsageTracker,
    userSettingsRepository: UserSettingsRepository,
) : ViewModel() {

    /**
     * One-shot outcomes for the screen; Error carries the throwable from a failed repository call.
     */
    sealed class Event {
        object Dismissed : Event()
        data class OpenWebView(val url: String, val serviceName: String) : Event()
        data class ConnectionSucceeded(val serviceName: String) : Event()
        data class Error(val throwable: Throwable) : Event()
    }

    /**
     * Unlimited capacity means send never suspends for lack of room, and receiveAsFlow hands each
     * event to only one collector, so events are consumed once rather than replayed.
     */
    private val actions = Channel<Event>(capacity = Channel.UNLIMITED)
    val events = actions.receiveAsFlow()

    private val mutableUiState = MutableStateFlow(
        UiState(
            items = emptyList(),
            isLoading = false,
        )
    )
    val uiState = mutableUiState

    init {
        // Runs on every creation of this view model, before the first load is launched.
        userSettingsRepository.update(userSettingsRepository.settings, ShowServiceConnectionPermissionUpdate(true, null))

        viewModelScope.launch {
            // The first load keeps isLoading false, so no loading flag is shown for it.
            refreshConnections(isLoading = false)
        }
    }

    /**
     * The network call is launched in viewModelScope, but the usage event below is tracked at
     * once, before the disconnect result is known and whether or not it succeeds.
     */
    fun disconnect(service: ConnectionService, connection: Connection, isLoading: Boolean) {
        viewModelScope.launch {
            // On success the list is reloaded with the loading flag raised. On failure the vendor
            // and connection id are logged, an Error event is sent, and the list stays unchanged.
            when (val result = connectionServiceRepository.api.disconnect(connection.id, isLoading)) {
                is Result.SearchSuccess -> refreshConnections(isLoading = true)
                is Result.Failure -> {
                    Timber.Forest.p("Unable to disconnect: %s (%s)", arrayOf<Any?>(service.vendor, connection.id), result.throwable)
                    actions.send(Event.Error(result.throwable))
                }
            }
        }

        // Builds a single "service" parameter holding the vendor and converts it into UsageEvent
        // parameters one entry at a time.
        val parameters = hashMapOf<String, Any>("service" to service.vendor)
        val list = ArrayList<UsageEvent.Parameter>(parameters.size)
        for (entry in parameters.entries) {
            EventParameters.add(entry, entry.key, list)
        }
        usageTracker.track(UsageEvent("3rd_p_connect_disconnect", list))
    }

    /**
     * Sets the loading flag, fetches all services and rebuilds the whole item list. When
     * connectionId is given, a matching service that now has a connection also triggers
     * ConnectionSucceeded and a success tracking event.
     */
    private suspend fun refreshConnections(connectionId: String? = null, isLoading: Boolean) {

        mutableUiState.update {
            it.copy(isLoading = isLoading)
        }
        val result = connectionServiceRepository.api.getConnectionServices()

        when (result) {
            is Result.SearchSuccess -> {
                if (connectionId != null) {
                    // Services with no connection yield null here, so they never match the
                    // non-null id; if several services match, the first one wins.
                    val connectedService = result.value.data.firstOrNull { it.connection?.id == connectionId }
                    if (connectedService?.connection != null) {
                        actions.send(Event.ConnectionSucceeded(connectedService.name))

                        val parameters = hashMapOf<String, Any>("service" to connectedService.vendor)
                        val list = ArrayList<UsageEvent.Parameter>(parameters.size)
                        for (entry in parameters.entries) {
                            EventParameters.add(entry, entry.key, list)
                        }
                        usageTracker.track(UsageEvent("3rd_p_connect_succeded", list))
                    }
                }

                // isSyncAllSupported is true only for a connected service that supports full sync
                // and has not completed one. For example, a service that is connected and
                // supported but already completed gives false.
                val items = result.value.data.map { service ->
                    UiState.Item(
                        logo = service.logo,
                        title = service.name,
                        stabilityBadge = when (service.stability) {
                            // For example, a stability of "stable" or null gives no badge, while
                            // "beta" is shown as the badge "beta".
                            null, "stable" -> null
                            else -> service.stability
                        },
                        syncedTracks = service.connection?.syncedActivityCount,
                        activeSince = service.connection?.createdAt,
                        lastSync = service.connection?.status?.finishedAt,
                        isSyncAllSupported = (service.connection != null && service.supportsFullSync && !service.connection.fullSyncCompleted),
                        isConnected = service.connection != null,
                        service = service
                    )
                }

                // Success replaces the whole state, dropping earlier items and clearing the
                // loading flag.
                mutableUiState.update {
                    UiState(
                        isLoading = false, items = items
                    )
                }
            }

            is Result.Failure -> {
                // On failure the previous items stay visible; only the loading flag is cleared
                // before the error is emitted.
                mutableUiState.update {
                    it.copy(isLoading = false)
                }

                actions.send(Event.Error(result.throwable))
            }
        }
    }

    /**
     * Each Item carries its source service alongside the derived display fields.
     */
    data class UiState(
        val items: List<Item>,
        val isLoading: Boolean,
    ) {
        data class Item(
            val logo: Int?,
            val title: CharSequence,
            val stabilityBadge: String?,
            val syncedTracks: Int?,
            val activeSince: Date?,
            val lastSync: Date?,
            val isSyncAllSupported: Boolean,
            val isConnected: Boolean,
            val service: ConnectionService
        )
    }
}
