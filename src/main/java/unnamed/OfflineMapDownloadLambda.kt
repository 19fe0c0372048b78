/*
 * Suspend helpers for an offline map screen. One starts screen state observation and an optional
 * initial message, then hands events to a collector. One hands permission and location requests to
 * a collector. The third downloads one area per map style, tracks or logs each result, reports the
 * first failure and then updates the view model's download flags.
 */
package unnamed

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

internal object OfflineMapDownloadLambda {
    /**
     * Returns Nothing because collecting a shared flow does not complete normally. The work
     * launched before collect runs alongside it in scope.
     */
    suspend fun collectScreenEvents(
        scope: CoroutineScope,
        initialMessage: InitialMessage?,
        screenState: ScreenState,
        messageFormatter: MessageFormatter,
        messageHost: MessageHost,
        events: MutableSharedFlow<Any?>,
        navigator: Navigator,
        onEvent: (Any?) -> Unit,
        onBack: () -> Unit,
        actions: ScreenActions,
        onResult: (Any?) -> Unit,
    ): Nothing {
        // UNDISPATCHED runs observe at once in the caller's thread until it first suspends, before
        // events are collected.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            screenState.observe(messageHost)
        }
        if (initialMessage != null) {
            scope.launch {
                messageHost.show(initialMessage)
            }
        }
        val messageController = MessageController(screenState, messageFormatter, messageHost, scope)
        events.collect(
            ScreenEventCollector(
                screenState,
                navigator,
                messageHost,
                onEvent,
                messageController,
                messageFormatter,
                onBack,
                actions,
                onResult,
            ),
        )
    }

    /**
     * Suspends while every request from the source goes to a single RequestCollector.
     */
    suspend fun collectRequests(
        scope: CoroutineScope,
        requestSource: RequestSource,
        onGranted: () -> Unit,
        resultLauncher: ResultLauncher,
        permissionState: PermissionState,
        activity: Activity,
        settingsLauncher: SettingsLauncher,
        onResult: (Any?) -> Unit,
        locationSettings: LocationSettings,
        dialogState: DialogState,
        context: Context,
    ) {
        requestSource.requests.collect(
            RequestCollector(
                onGranted,
                resultLauncher,
                permissionState,
                activity,
                settingsLauncher,
                onResult,
                scope,
                locationSettings,
                dialogState,
                context,
            ),
        )
    }

    suspend fun invokeDownload(
        viewModel: OfflineAreaPickerViewModel,
        mapStyles: List<OfflineMapStyle>,
        areaId: String,
        boundingBox: BoundingBox,
    ) {
        // Styles download one after another, each with one Default tile input for its style.
        val results =
            mapStyles.map { mapStyle ->
                val result =
                    viewModel.mapDownloadsRepository.downloadOfflineArea(
                        areaId,
                        boundingBox,
                        setOf(
                            TileGenerationInput(TileGenerationKind.Default, StyleSource(mapStyle.id)),
                        ),
                    )
                if (result.isSuccess) {
                    viewModel.analytics.track(
                        AnalyticsEvent(
                            "offline_map_add",
                            mapOf("map" to mapStyle.id, "source" to "picker"),
                        ),
                    )
                }
                result.exceptionOrNull()?.let { error ->
                    Timber.Forest.w(error, "Unable to download offline area for style " + mapStyle.id)
                }
                result
            }

        // Only the first failure is emitted, though each failure was logged above.
        results
            .mapNotNull { it.exceptionOrNull() }
            .takeIf { it.isNotEmpty() }
            ?.let {
                viewModel.emitError(DownloadFailed(it.first()))
            }

        // An empty style list counts as no success, so isDownloading is set false.
        val anySucceeded = results.isNotEmpty() && results.any { it.isSuccess }

        // On partial success, say two styles with one failing, the error is emitted and
        // areaDownloaded is still set true.
        if (anySucceeded) {
            viewModel.areaDownloaded.value = true
        } else {
            viewModel.isDownloading.value = false
        }
    }
}
