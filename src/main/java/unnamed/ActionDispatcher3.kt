/*
 * Routes a single argument to one of many handlers, picked by the dispatchKind byte fixed at
 * construction. Each branch casts the receiver object held by FunctionReference and p1 to the
 * types that branch expects, so a kind paired with the wrong receiver or argument fails with
 * ClassCastException. Most branches forward to a callback, update a state holder, or launch a
 * coroutine in a view model's scope, then return Unit. Kind 8 may return a coroutine suspension
 * marker, and kinds 12 and 13 return the receiver's result.
 */
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventActivity.Source
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour.GeoObjectSource
import com.brinefen.tour.common.ui.navigation.RemoteGeoObjectIdentifier
import com.brinefen.tour.discovery.ui.DiscoveryFragment
import com.brinefen.tour.discovery.ui.collection.BookmarksTask
import com.brinefen.tour.discovery.ui.collection.CollectionViewModel
import com.brinefen.tour.discovery.ui.collection.DiscoveryCollectionFragment
import com.brinefen.tour.discovery.ui.collection.TourDetailCoroutine
import com.brinefen.tour.userActivity.ui.friendOverview.FriendsUserActivityOverviewFragment
import com.google.ar.core.Config
import com.google.ar.core.Session
import java.time.ZonedDateTime
import kotlin.concurrent.withLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * One instance stands for one bound function. arity, owner, name, signature and flags go unchanged
 * to FunctionReference, and only dispatchKind drives invoke.
 */
class ActionDispatcher3(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val dispatchKind: Byte) : FunctionReference(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?>, CallableAdapter {
    override fun invoke(p1: Any?): Any? {
        // The Byte is widened so it can match Int literals. Any value without its own branch goes
        // to the else branch, including 14, negatives and anything above 28.
        return when (dispatchKind.toInt()) {
            0 -> {
                val session = p1 as Session
                val receiver = receiver as CameraView
                // When arState is null, both the texture names and the sun light entity are
                // skipped, but the session is still configured and callbacks still run.
                receiver.arState?.let { arState ->
                    session.setCameraTextureNames(arState.cameraTexturesIds)
                }
                // The update mode is set before the configurator runs, so the configurator can
                // override it. configure is called last so that all changes are applied together.
                session.config.let { config ->
                    config.setUpdateMode(Config.UpdateMode.LATEST_CAMERA_IMAGE)
                    receiver.configurator?.invoke(session, config)
                    session.configure(config)
                }
                receiver.arState?.let { arState ->
                    receiver.scene.addEntity(arState.sunLight)
                }
                // toList takes a snapshot, so a callback that adds or removes callbacks does not
                // disturb the loop. onSessionCreated runs only after every snapshotted callback.
                receiver.sessionCallbacks.toList().forEach { sessionCallback -> sessionCallback(session) }
                receiver.onSessionCreated?.invoke(session)
                Unit
            }
            1 -> {
                val session = p1 as Session
                val receiver = receiver as CameraView
                session.config.let { config ->
                    config.setFocusMode(Config.FocusMode.AUTO)
                    // ARCore's session.config hands back a copy of the current config, so the AUTO
                    // focus mode takes effect only through this configure call.
                    session.configure(config)
                }
                // This fires after the focus mode has been applied. A null callback makes the
                // branch a no-op apart from configuration.
                receiver.onFocusConfigured?.invoke(session)
                Unit
            }
            2 -> {
                val session = p1 as Session
                val receiver = receiver as CameraView
                // The call is skipped if no listener is set.
                receiver.onSessionResumed?.invoke(session)
                Unit
            }
            3 -> {
                val e = p1 as Exception
                val receiver = receiver as CameraView
                // The call is skipped if no listener is set.
                receiver.onSessionError?.invoke(e)
                Unit
            }
            4 -> {
                val isActive = p1 as Boolean
                val receiver = receiver as ServicesViewModel
                val activeJobs = receiver.activeJobs
                // true only loads one-off activities. false tears down the tracked jobs and then
                // starts a sync.
                if (isActive) {
                    receiver.loadOneOffActivities()
                } else {
                    // Coroutines are launched only when pocketSync is set: one per active job
                    // (task kind 0) and one for startTourSyncJob if present (task kind 1).
                    if (receiver.pocketSync != null) {
                        activeJobs.forEach { job ->
                            receiver.scope().launch(block = JavaImplForJsonDeserializer(receiver, job, null, 0.toByte()))
                        }
                        receiver.startTourSyncJob?.let { startTourSyncJob ->
                            receiver.scope().launch(block = JavaImplForJsonDeserializer(receiver, startTourSyncJob, null, 1.toByte()))
                        }
                    }
                    // Each launched task has already captured its job, so clearing the list and
                    // nulling startTourSyncJob here does not affect them. Both happen even when
                    // pocketSync is null.
                    activeJobs.clear()
                    receiver.startTourSyncJob = null
                    // Sync starts only after the old job references are dropped.
                    receiver.syncServices()
                }
                Unit
            }
            5 -> {
                val event = p1 as HostEvent
                val receiver = receiver as EventHandlerState
                // Only HostCountEvent is handled. Every other HostEvent is ignored and still
                // returns Unit.
                when (event) {
                    is HostCountEvent -> {
                        // The count is passed with false as the second argument.
                        receiver.hostEvents.dispatch(event.count, false)
                    }
                }
                Unit
            }
            6 -> {
                val activity = p1 as Activity
                val receiver = receiver as AppLifecycleTracker
                // runCatching discards any failure here. For example, first() throws when appTasks
                // is empty, and the branch then just returns Unit.
                runCatching {
                    val activityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    val topActivity = activityManager.appTasks.first().taskInfo.topActivity
                    val permissionClass = topActivity?.packageName
                    // This matches when the system permission controller's activity is at the top
                    // of the task, meaning a permission dialog is showing.
                    if (permissionClass == "com.google.android.permissioncontroller") {
                        val category = EventCategory.PUSH
                        val event = TrackingEvent("PushNotificationsPermissionAsked", ZonedDateTime.now(), null)
                        // A category missing from the map counts as disabled, so the event is
                        // built but not tracked.
                        if (receiver.enabledCategories[category] ?: false) {
                            receiver.tracker.track(event)
                        }
                    }
                }
                Unit
            }
            7 -> {
                val query = p1 as String
                val receiver = receiver as SearchCallbacks
                receiver.onSearch(query)
                Unit
            }
            8 -> {
                val continuation = p1 as Continuation<Any?>
                val receiver = receiver as GattConnection

                // A connection already in the Disconnected state returns Unit at once and starts
                // no work.
                if (receiver.connectionState.state.value is Disconnected) {
                    Unit
                } else {
                    // Runs the connection work and passes on a suspension marker unchanged.
                    val result = suspend {
                        // The block starts on the caller's thread without dispatch, and the work
                        // runs under CancellationMutatorLoop.context.
                        withContext(CancellationMutatorLoop.context, BtFragment(receiver, null, 0.toByte()))
                    }.startCoroutineUninterceptedOrReturn(continuation)
                    // A result produced without suspending is replaced by Unit.
                    if (result !== COROUTINE_SUSPENDED) Unit else result
                }
            }
            9 -> {
                val receiver = receiver as GattConnection

                // The GATT handle is closed before the state is changed.
                receiver.gatt.close()
                // An existing Disconnected value is kept as is, and any other state becomes
                // Disconnected(null). Repeated calls therefore never overwrite an earlier
                // Disconnected.
                receiver.connectionState.state.update { current ->
                    current as? Disconnected ?: Disconnected(null)
                }
                val callback = receiver.callback
                // The callback unregisters itself from the collection returned by its owner().
                callback.owner().remove(callback)
                Unit
            }
            10 -> {
                val action = p1 as UiAction
                val receiver = receiver as Controller

                val trackerLogger = receiver.analytics
                val authParams = receiver.savedStateHandle
                // Here _connectionError holds the id of the currently selected connection. The
                // selection actions below read and write it.
                val serviceState = receiver._connectionError

                when (action) {
                    RefreshAction -> {
                        // A forced refresh happens only when no service views are loaded yet: an
                        // empty list gives refreshServices(true), a non-empty one gives false.
                        receiver.refreshServices(receiver._serviceViews.value.isEmpty())
                    }

                    ForceRefreshAction -> {
                        receiver.refreshServices(true)
                    }

                    is ConnectServiceAction -> {
                        val serviceView = receiver.findServiceByIdentifier(action.identifier)
                        if (serviceView != null) {
                            val trackerType = serviceView.serviceType
                            // Adding emptyMap changes nothing, so the params are just {"service":
                            // key}.
                            val logParams = mapOf("service" to trackerType.key) + emptyMap()
                            // The intent is logged before the connect task is launched, so it is
                            // recorded whatever the task's outcome.
                            trackerLogger.log(AnalyticsEvent("3rd_p_connect_intended", logParams))

                            receiver.viewModelScope.launch(block = ServiceTask(receiver, serviceView, null, 12.toByte()))
                        }
                    }

                    is AuthResultAction -> {
                        val oauthResponse = action.uri
                        val serviceId = authParams.get<String>("authenticatingServiceId")
                        // The id is cleared right after reading, so a repeated AuthResultAction
                        // finds null and launches nothing. The refresh runs either way.
                        authParams.set("authenticatingServiceId", null)
                        receiver.refreshServices(true)

                        // The result task needs both the stored service id and the returned uri.
                        if (serviceId != null && oauthResponse != null) {
                            receiver.viewModelScope.launch(
                                block = SuspendTask(28.toByte(), null, receiver, serviceId, oauthResponse)
                            )
                        }
                    }

                    is ShowServiceDetailsAction -> {
                        val serviceView = receiver.findServiceByIdentifier(action.identifier)
                        if (serviceView != null) {
                            // The effect carries the found service's id and name. An unknown
                            // identifier emits nothing.
                            receiver.setAuthActivityDataForKey(ServiceDetailsEffect(serviceView.serviceId, serviceView.serviceName))
                        }
                    }

                    is DisconnectServiceAction -> {
                        val targetService = receiver.findServiceByIdentifier(action.identifier)
                        if (targetService != null) {
                            val deleteData = action.deleteActivities
                            val connection = targetService.connection
                            // A service without a connection is neither logged nor disconnected.
                            if (connection != null) {
                                val serviceData = targetService.serviceType
                                val deleteParams = mapOf("delete_activities" to deleteData)
                                // Example params: {"service": key, "delete_activities": true} when
                                // the user chose to delete activities.
                                val logParams = mapOf("service" to serviceData.key) + deleteParams
                                trackerLogger.log(AnalyticsEvent("3rd_p_connect_disconnect", logParams))
                                receiver.viewModelScope.launch(
                                    block = CrossoverBuilder(receiver, connection, deleteData, targetService, null)
                                )
                            }
                        }
                    }

                    is UpdateServiceAction -> {
                        val matchedService = receiver.findServiceByIdentifier(action.identifier)
                        if (matchedService != null) {
                            val connection = matchedService.connection
                            if (connection != null) {
                                // Updates go only to services that have a connection.
                                receiver.viewModelScope.launch(block = ServiceTask(receiver, connection, null, 13.toByte()))
                            }
                        }
                    }

                    is ShowServiceOptionsAction -> {
                        val matchingService = receiver.findServiceByIdentifier(action.identifier)
                        if (matchingService != null) {
                            // Like the details case, this emits nothing for an unknown identifier.
                            receiver.setAuthActivityDataForKey(ServiceOptionsEffect(matchingService.serviceId, matchingService.serviceName))
                        }
                    }

                    is ManageServiceAction -> {
                        val serviceView = receiver.findServiceByIdentifier(action.identifier)
                        if (serviceView != null) {
                            val connection = serviceView.connection
                            if (connection != null) {
                                // The task gets both the connection and its service view.
                                receiver.viewModelScope.launch(
                                    block = ServiceConnectionTask(10.toByte(), null, receiver, connection, serviceView)
                                )
                            }
                        }
                    }

                    is SelectConnectionAction -> {
                        val targetService = receiver.findServiceByIdentifier(action.identifier)
                        val connectionId = targetService?.connection?.connectionId
                        // An unknown identifier or a service without a connection stores null,
                        // which clears the selection.
                        serviceState.value = connectionId
                    }

                    is ChangeConnectionSettingAction -> {
                        val setting = action.setting
                        val errorsMap = receiver._pocketSyncErrorMessages
                        // Setting changes are dropped unless a connection is selected.
                        val errorMapKey = serviceState.value
                        if (errorMapKey != null) {
                            // The previous value is read before the map is written, so the task
                            // receives the old setting. It is null when the id had no entry.
                            val previousSetting = errorsMap.value[errorMapKey]
                            // The map is updated right away, before the launched task runs, so the
                            // UI shows the new setting immediately.
                            errorsMap.update { currentMap ->
                                currentMap + (errorMapKey to setting)
                            }
                            receiver.viewModelScope.launch(
                                block = SettingUpdateTask(receiver, errorMapKey, setting, previousSetting, null, 13.toByte())
                            )
                        }
                    }

                    ClearConnectionSelectionAction -> {
                        // After clearing, ChangeConnectionSettingAction does nothing until a
                        // connection is selected again.
                        serviceState.value = null
                    }
                }
                Unit
            }
            11 -> {
                val action = p1 as FlingResult
                val receiver = receiver as UserActivityViewModel

                val uiState = receiver.uiState

                val activeFilters = receiver.activeFilters

                val expansionData = receiver.expandedSectionsCount

                // The uiState value is null-checked before any filter work, and a null state makes
                // the filter actions no-ops.
                when (action) {
                    ApplyFiltersAction -> {
                        val stateValue = uiState.value
                        if (stateValue != null) {
                            val categories = stateValue.categories
                            val activeFiltersList = activeFilters.value
                            val fromIndex = stateValue.fromIndex
                            // The matching items are computed from the current categories, filters
                            // and start index even when the filters turn out unchanged.
                            val firstPage = TrackUtils.matchingItems(categories, activeFiltersList, fromIndex)
                            val currentFilters = activeFilters.value
                            val initialFilters = stateValue.initialFilters
                            // The checks run in order. Unchanged filters win first. Then fewer
                            // than two matches (for example 0 or 1) gives TooFewResultsEffect.
                            // Only otherwise does the expansion flag become true.
                            if (currentFilters == initialFilters) {
                                receiver.sendEffect(FiltersUnchangedEffect)
                            }
                            else if (firstPage.size < 2) {
                                receiver.sendEffect(TooFewResultsEffect)
                            }
                            else {
                                expansionData.value = true
                            }
                        }
                    }

                    DismissFiltersAction -> {
                        expansionData.value = false
                    }

                    ConfirmFiltersAction -> {
                        val inProgressRef = receiver.inProgress
                        // The flag is cleared before the state check, so it closes even when
                        // uiState is null.
                        expansionData.value = false
                        val stateValue = uiState.value
                        if (stateValue != null) {
                            val categories = stateValue.categories
                            val activeFiltersList = activeFilters.value
                            val fromIndex = stateValue.fromIndex
                            val firstPage = TrackUtils.matchingItems(categories, activeFiltersList, fromIndex)
                            // While inProgress is true, another confirm launches nothing. This
                            // branch sets the flag and does not clear it.
                            if (!inProgressRef.value) {
                                inProgressRef.value = true
                                receiver.viewModelScope.launch(
                                    block = SuspendTask(29.toByte(), null, receiver, stateValue, firstPage)
                                )
                            }
                        }
                    }

                    is SelectFiltersAction -> {
                        // Both filters are replaced together as one Pair.
                        activeFilters.value = Pair(action.primaryFilter, action.secondaryFilter)
                    }
                }
                Unit
            }
            12 -> {
                // Any Number is accepted and converted to Long, so Int ids work too.
                val id = (p1 as Number).toLong()
                val receiver = receiver as RemoteTourStore

                // Unlike most branches, this returns loadTour's result rather than Unit.
                receiver.loadTour(id)
            }
            13 -> {
                val receiver = receiver as Provider2

                // The provided value must be a ProvidedComponent, or the cast throws. It is
                // returned to the caller.
                receiver.provide(p1) as ProvidedComponent
            }
            // 14 (a deleted activity tapped: the restore dialog) was moved to DeletedActivityClickAction.
            15 -> {
                val query = p1 as String
                val receiver = receiver as DiscoveryCollectionFragment

                val viewModel = receiver.viewModel
                // The task runs in the view model's scope, so it is not tied to the fragment's
                // lifecycle.
                viewModel.viewModelScope.launch(block = BookmarksTask(viewModel, query, null))
                Unit
            }
            16 -> {
                val tourId = (p1 as Number).toLong()
                val receiver = receiver as DiscoveryCollectionFragment

                val navDelegate = receiver.tourDetailNavigationDelegate
                // This matches kind 18 except for the origin passed: DiscoveryCollectionOrigin
                // here.
                navDelegate.openTourDetail(TourIdTarget(tourId), DiscoveryCollectionOrigin)
                Unit
            }
            17 -> {
                val tourId = (p1 as Number).toLong()
                val receiver = receiver as CollectionViewModel

                // The tour id is converted to Long and handed to the collection view model's task.
                receiver.viewModelScope.launch(block = TourDetailCoroutine(receiver, tourId, null))
                Unit
            }
            18 -> {
                val tourId = (p1 as Number).toLong()
                val receiver = receiver as DiscoveryFragment

                val navDelegate = receiver.tourDetailNavigationDelegate
                // The origin here is DiscoveryOrigin, which is the only difference from kind 16.
                navDelegate.openTourDetail(TourIdTarget(tourId), DiscoveryOrigin)
                Unit
            }
            19 -> {
                val tourId = (p1 as Number).toLong()
                val receiver = receiver as DiscoveryViewModel

                // Kinds 19 and 22 launch the same task class with the same arguments, differing
                // only in the final byte: 1 here, 0 in kind 22.
                receiver.viewModelScope.launch(block = DiscoveryTourTask(receiver, tourId, null, 1.toByte()))
                Unit
            }
            20 -> {
                val marker = p1 as Marker6
                val receiver = receiver as DiscoveryFragment

                val navDelegate = receiver.discoveryNavigationDelegate
                // The marker is wrapped as a remote geo object identifier, and DISCOVER is
                // recorded as the source.
                navDelegate.openGeoObject(RemoteGeoObjectIdentifier(marker), GeoObjectSource.DISCOVER)
                Unit
            }
            21 -> {
                val bookmarkId = (p1 as Number).toLong()
                val receiver = receiver as DiscoveryViewModel

                val input = BookmarkEvent(bookmarkId)
                // The bookmark is posted to the event queue instead of launching a coroutine here.
                receiver.eventQueue.post(input)
                Unit
            }
            22 -> {
                val tourId = (p1 as Number).toLong()
                val receiver = receiver as DiscoveryViewModel

                // The same task as kind 19, but with byte 0.
                receiver.viewModelScope.launch(block = DiscoveryTourTask(receiver, tourId, null, 0.toByte()))
                Unit
            }
            23 -> {
                val activityId = (p1 as Number).toLong()
                val receiver = receiver as FriendsUserActivityOverviewFragment

                Timber.d("openFriendsUserActivityDetail $activityId")
                val navDelegate = receiver.activityDetailNavigationDelegate
                val activityItem = ActivityItemModel(activityId)
                // The detail opens with Source.LIST and false as the last argument.
                navDelegate.openActivityDetail(Source.LIST, activityItem, false)
                Unit
            }
            24 -> {
                val mode = (p1 as Number).toInt()
                val receiver = receiver as HeatmapViewModel

                // The mode is written straight into the state holder with no checks.
                receiver._reportBlockedMode.value = mode
                Unit
            }
            25 -> {
                val receiver = receiver as SearchCache

                // Listeners are copied under the lock, so the lock is released before iterating.
                val listeners = receiver.lock.withLock { receiver.listeners.values.toList() }
                val iterator = listeners.iterator()
                if (iterator.hasNext()) {
                    // Notifying a registered listener always fails with a NullPointerException.
                    iterator.next() as CacheListener
                    throw NullPointerException()
                }
                Unit
            }
            26 -> {
                val throwable = p1 as Throwable
                val receiver = receiver as ErrorSink

                // The throwable is passed to the sink as is.
                receiver.report(throwable)
                Unit
            }
            27 -> {
                val entry = p1 as PolygonPredicate
                val receiver = receiver as GeoObjectList

                // update applies the change atomically. Appending allows duplicates, so adding the
                // same entry twice stores it twice.
                receiver.items.update { list -> list + entry }
                Unit
            }
            28 -> {
                val geoObject = p1 as PolygonPredicate
                val receiver = receiver as GeoObjectList

                // Subtracting one element removes only its first equal occurrence: [a, b, a] - a
                // gives [b, a].
                receiver.items.update { list -> list - geoObject }
                Unit
            }
            else -> {
                // This branch also handles kind 14 and any other unmatched value, and it selects a
                // map layer by the query text.
                val layerParams = p1 as SearchQuery
                val receiver = receiver as LegendFragment

                val mapViewModel = receiver.requireMapViewModel()
                mapViewModel.layers.select(layerParams.text)
                Unit
            }
        }
    }
}
