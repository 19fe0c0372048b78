/*
 * Shows one recorded user activity in a bottom sheet over a map and turns the user's actions on it
 * into view model calls, navigation and usage events. Three view models share the screen: the
 * detail model holds the loaded activity and dialog state, the photos model handles picked images,
 * and the map model draws the track and reports map clicks. Action handlers read the loaded
 * activity from the detail model, log an event with its id and type, and then hand off to the
 * model or a navigation delegate. onCreate wires listeners that last for the fragment's whole
 * life. onViewCreated builds the binding, starts the flow collectors and only then starts loading
 * the detail.
 */
package com.brinefen.tour.userActivity.ui.detail

import unnamed.UserActivityDetailFragmentComponent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.brinefen.tour.R
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventActivity
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventPOI
import com.brinefen.tour.common.ui.view.recyclerview.sticky_headers.StickyHeadersLinearLayoutManager
import com.brinefen.tour.elevationGraph.ui.ElevationGraphSource
import com.brinefen.tour.userActivity.ui.detail.photos.UserActivityPhotosViewModel
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.ActivityDetailActions
import unnamed.AppThemeProvider
import unnamed.DisplaySettings
import unnamed.FragmentUseractivityDetailBinding
import unnamed.HiltFragment
import unnamed.ActivityMapClickListener
import unnamed.MainActivityBase
import unnamed.MapViewModel
import unnamed.MarginItemDecoration
import unnamed.PhotoLoader
import unnamed.PhotoUploadProgress
import unnamed.PoiNavigationDelegate
import unnamed.ReviewPrompt
import unnamed.ServerUserActivityVisibility
import unnamed.ShareDelegate
import unnamed.ShareRequested
import unnamed.ThreeDTourButton
import unnamed.ThreeDTourButtonStateHolder
import unnamed.ToastUtils
import unnamed.TrackingParameters
import unnamed.UsageTrackingEvent
import unnamed.UserActivityActionEvent
import unnamed.UserActivityDetailActions
import unnamed.UserActivityDetailAdapter
import unnamed.UserActivityDetailEvent
import unnamed.UserActivityDetailHeader
import unnamed.UserActivityDetailInputs
import unnamed.UserActivityNavigationDelegate
import unnamed.UserActivitySubmenuFragment
import unnamed.VisibilityBanner
import unnamed.disableChangeAnimations
import unnamed.dpToPx
import unnamed.hideKeyboard
import unnamed.launchAndRepeatWithViewLifecycle
import unnamed.ActivityVisibilityPickerBottomSheetState
import unnamed.Option
import unnamed.VisibilityPickerEvent

/**
 * Serves as the action listener for the Compose action bar and banner, and as the submenu's
 * listener. While the fragment is resumed, the detail model holds a reference to it through its
 * fragment property.
 */
@AndroidEntryPoint
class UserActivityDetailFragment :
    HiltFragment(19),
    ActivityDetailActions,
    UserActivitySubmenuFragment.SubmenuListener,
    UserActivityDetailViewModel.Marker {

    /**
     * The generated component must be the fragment's own component type, or this cast throws a
     * ClassCastException before any field is injected.
     */
    override fun injectMembers() {
        (generatedComponent() as UserActivityDetailFragmentComponent).injectUserActivityDetailFragment(this)
    }
    /**
     * Its click callback is set in onCreate and cleared in onDestroy. onViewCreated feeds it the
     * 3D tour part of each detail state.
     */
    @Inject
    lateinit var threeDTourButtonStateHolder: ThreeDTourButtonStateHolder

    /**
     * Receives the detail model's events and navigation targets, and handles track editing,
     * activity screens and the elevation graph.
     */
    @Inject
    lateinit var navigationDelegate: UserActivityNavigationDelegate

    @Inject
    lateinit var sharingDelegate: ShareDelegate

    /**
     * Passed only to the 3D tour button composable.
     */
    @Inject lateinit var photoLoader: PhotoLoader

    @Inject
    lateinit var themeProvider: AppThemeProvider

    /**
     * Used only to open the POI suggestion request screen.
     */
    @Inject
    lateinit var poiNavigationDelegate: PoiNavigationDelegate

    /**
     * A one-shot flag read in onViewCreated: when it is true the sheet is expanded once and the
     * flag is reset, so a later view recreation does not expand the sheet again.
     */
    var shouldShowBottomSheet = false

    /**
     * Calls requireContext, so it must only run while the fragment is attached.
     */
    override val bottomSheetConfig: (DisplaySettings) -> Unit = { config -> config.applyDefaults(requireContext()) }

    private val detailViewModel: UserActivityDetailViewModel by viewModels()
    /**
     * Gives other code the same instance as the private delegate; it creates no second model.
     */
    val viewModel: UserActivityDetailViewModel get() = detailViewModel
    /**
     * The factory gets the detail model's userActivityId and 0. The extras producer runs only when
     * this lazy model is first used, so that read happens then and not at construction.
     */
    private val photosViewModel: UserActivityPhotosViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<UserActivityPhotosViewModel.Factory> { factory ->
                factory.create(detailViewModel.userActivityId, 0)
            }
        },
    )
    /**
     * Scoped to this fragment, so the adapter and the collectors below share one map state.
     */
    private val mapViewModel: MapViewModel by viewModels()

    // Camera
    private val cameraLauncher =
        registerForActivityResult(
            ActivityResultContracts.TakePicture(),
        ) { success: Boolean -> if (success) photosViewModel.onPictureTaken() }

    // Photo picker
    private val pickerLauncher =
        registerForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(),
        ) { uris -> photosViewModel.addImages(uris) }

    /**
     * Reached from map events, so tapping another activity on the map opens it.
     */
    override fun openUserActivity(userActivityId: Long) {
        navigateToUserActivity(userActivityId)
    }

    /**
     * Logs "activity_edit_track" only when an activity is loaded, but the navigation at the end
     * runs even when nothing is loaded.
     */
    override fun editTrack(userActivityId: Long) {
        val viewModel = detailViewModel
        val activity = viewModel.activityHolder.state.value
        if (activity != null) {
            val tracker = viewModel.usageTracker
            val activityId = activity.id
            val activityType = viewModel.activityTypeName(activity)
            // A LinkedHashMap keeps insertion order, so the properties come out as activity_id,
            // then activity_type.
            val params = LinkedHashMap<String, Any?>()
            params["activity_id"] = activityId
            params["activity_type"] = activityType
            // The property list is sized to the map, so it holds one property per entry.
            val cleanParams = params.toMap()
            val properties = ArrayList<Pair<String, Any?>>(cleanParams.size)
            for (entry in cleanParams.entries) {
                // Each map entry is turned into event properties here. The same building steps are
                // repeated in the other tracking handlers.
                TrackingParameters.addEntry(entry, entry.key, properties)
            }
            tracker.track(UsageTrackingEvent("activity_edit_track", properties))
        }
        // Uses the id passed in, not the loaded activity's id.
        navigationDelegate.editTrack(userActivityId)
    }

    /**
     * Called by the fragment result listeners after a comment edit, a bulk publish or a POI
     * created from a suggestion.
     */
    fun reloadActivity() {
        detailViewModel.reload()
    }

    /**
     * Deletes only on the positive button. Cancel just dismisses the dialog.
     */
    fun showConfirmDialog() {
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.label_activity_delete_confirm)
            .setPositiveButton(R.string.button_confirm_ok) { _, _ -> detailViewModel.deleteActivity() }
            .setNegativeButton(R.string.button_confirm_cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Launched in the fragment's lifecycleScope, so it is cancelled if the fragment is destroyed
     * first.
     */
    fun navigateToUserActivity(userActivityId: Long) {
        Timber.i("Navigate UserActivity")
        lifecycleScope.launch {
            navigationDelegate.showUserActivity(userActivityId)
        }
    }

    /**
     * Does nothing while no activity is loaded. tryEmit does not suspend, and its Boolean result
     * is ignored, so an event it cannot take is not retried.
     */
    fun sendActivityEvent() {
        val viewModel = detailViewModel
        val actionEvents = viewModel.actionEvents
        val activity = viewModel.activityHolder.state.value
        if (activity != null) {
            actionEvents.tryEmit(UserActivityActionEvent(activity.id))
        }
    }

    /**
     * Logs the event and opens the graph only when an activity is loaded. For an activity with id
     * 7 the source is ElevationGraphSource.Activity(7).
     */
    fun showElevationProfile() {
        val viewModel = detailViewModel
        val activity = viewModel.activityHolder.state.value
        if (activity != null) {
            val tracker = viewModel.usageTracker
            val activityId = activity.id
            val activityType = viewModel.activityTypeName(activity)
            val params = LinkedHashMap<String, Any?>()
            params["activity_id"] = activityId
            params["activity_type"] = activityType
            val cleanParams = params.toMap()
            val properties = ArrayList<Pair<String, Any?>>(cleanParams.size)
            for (entry in cleanParams.entries) {
                TrackingParameters.addEntry(entry, entry.key, properties)
            }
            tracker.track(UsageTrackingEvent("activity_elevation_profile_show", properties))
        }

        // The state is read a second time here. If it is null at this point, no graph is shown.
        val currentActivity = detailViewModel.activityHolder.state.value
        val source =
            if (currentActivity != null) {
                ElevationGraphSource.Activity(currentActivity.id)
            } else {
                null
            }
        if (source != null) {
            navigationDelegate.showElevationGraph(source)
        }
    }

    /**
     * Always tagged as coming from the tracking-finish suggestion, since its only caller in this
     * class is the poiSuggestion collector.
     */
    fun navigateToPoiSuggestion(activityId: Long) {
        poiNavigationDelegate.showPoiSuggestionRequest(activityId, UsageTrackingEventPOI.Source.TRACKING_FINISH_SUGGESTION)
    }

    /**
     * Passes every argument to the model unchanged. Because it runs in lifecycleScope, a save
     * still in progress is cancelled if the fragment is destroyed.
     */
    fun saveActivityEdit(
        activityId: Long,
        tourTypeId: Long?,
        title: String?,
        description: String?,
        subtitle: CharSequence,
        durationSeconds: Long?,
        isOwnActivity: Boolean,
        visibility: ServerUserActivityVisibility?,
        hasTrack: Boolean,
        hasPhotos: Boolean,
        isLive: Boolean,
    ) {
        lifecycleScope.launch {
            detailViewModel.saveActivityEdit(
                activityId,
                tourTypeId,
                title,
                description,
                subtitle,
                durationSeconds,
                isOwnActivity,
                visibility,
                hasTrack,
                hasPhotos,
                isLive,
            )
        }
    }

    /**
     * The host activity must be a MainActivityBase, or this cast throws. The action recreates the
     * activity.
     */
    fun showMessageWithAction() {
        val activity = requireActivity() as MainActivityBase
        val message = getString(R.string.sorry_high_traffic)
        val actionText = getString(R.string.simple_continue)
        ToastUtils.showToastWithAction(activity, message, actionText, 8000) {
            activity.recreate()
        }
    }

    /**
     * Shows the text as given, with no formatting.
     */
    override fun showMessage(text: String) {
        ToastUtils.showMessageToast(this, text)
    }

    /**
     * Same reload as reloadActivity.
     */
    override fun onRetryClicked() {
        detailViewModel.reload()
    }

    /**
     * Only logs the event and returns early when no activity is loaded. The file itself is written
     * by exportGpx.
     */
    override fun trackGpxExport() {
        val viewModel = detailViewModel
        val activity = viewModel.activityHolder.state.value ?: return
        val tracker = viewModel.usageTracker
        val activityId = activity.id
        val activityType = viewModel.activityTypeName(activity)
        val params = LinkedHashMap<String, Any?>()
        params["activity_id"] = activityId
        params["activity_type"] = activityType
        val cleanParams = params.toMap()
        val properties = ArrayList<Pair<String, Any?>>(cleanParams.size)
        for (entry in cleanParams.entries) {
            TrackingParameters.addEntry(entry, entry.key, properties)
        }
        tracker.track(UsageTrackingEvent("activity_export_gpx", properties))
    }

    /**
     * Goes through the confirmation dialog rather than deleting at once.
     */
    override fun deleteActivity() {
        showConfirmDialog()
    }

    /**
     * Logs the share with a SYSTEM destination, then sends ShareRequested to the share state if
     * one exists. Neither step runs while no activity is loaded.
     */
    override fun shareActivity() {
        val viewModel = detailViewModel
        val activity = viewModel.activityHolder.state.value
        if (activity != null) {
            val tracker = viewModel.usageTracker
            val activityId = activity.id
            val activityType = viewModel.activityTypeName(activity)
            val destination = UsageTrackingEventActivity.Destination.SYSTEM
            val params = LinkedHashMap<String, Any?>()
            params["activity_id"] = activityId
            params["activity_type"] = activityType
            params["destination"] = destination.identifier
            params["activity_type"] = activityType
            val cleanParams = params.toMap()
            val properties = ArrayList<Pair<String, Any?>>(cleanParams.size)
            for (entry in cleanParams.entries) {
                TrackingParameters.addEntry(entry, entry.key, properties)
            }
            tracker.track(UsageTrackingEvent("activity_share", properties))
            viewModel.shareState.value?.let { it.onEvent(ShareRequested) }
        }
    }

    /**
     * Runs in the view model's scope, so the type change still completes if the fragment goes away
     * mid-save.
     */
    override fun navigateToNewActivityType(activityTypeId: Long) {
        val viewModel = detailViewModel
        Timber.i("changeUserActivityType")
        viewModel.viewModelScope.launch {
            viewModel.saveUserActivityType(activityTypeId)
        }
    }

    /**
     * Limits the picker to images. The launcher's callback passes the chosen URIs to the photos
     * model, which receives an empty list if the user picks nothing.
     */
    override fun changePhotos() {
        pickerLauncher.launch(
            PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                .build(),
        )
    }

    /**
     * "menu" tells the model where the dialog was opened from.
     */
    override fun navigateToActivityVisibility() {
        detailViewModel.showVisibilityDialog("menu")
    }

    /**
     * Keeps the state object the dialog was built for, so an identity check can tell whether a new
     * emission is the same picker.
     */
    private var visibilityPicker: Pair<ActivityVisibilityPickerBottomSheetState, AlertDialog>? = null

    /** The visibility picker while the model holds its state: a choice stores it, a choice or a dismissal closes it. */
    private fun showVisibilityPicker(state: Any?) {
        // The same state instance emitted again does nothing, so a repeated emission does not
        // reopen the dialog.
        if (visibilityPicker?.first === state) return
        // Any other value, null included, first closes the open dialog.
        visibilityPicker?.second?.dismiss()
        // A value that is not a picker state leaves no dialog, so the field becomes null.
        visibilityPicker = (state as? ActivityVisibilityPickerBottomSheetState)?.let { picker ->
            val names = listOf(R.string.visibility_private, R.string.visibility_restricted, R.string.visibility_public).map { getString(it) }
            picker to MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.activity_submenu_change_visibility)
                .setSingleChoiceItems(names.toTypedArray(), picker.visibility.ordinal) { _, which -> detailViewModel.changeVisibility(Option.entries[which]) }
                .setOnDismissListener { if (detailViewModel.dialogState.value === picker) picker.eventSink(VisibilityPickerEvent) }
                .show()
        }
    }

    /**
     * These registrations last for the fragment instance, not the view, so they are made once here
     * rather than on each view creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Cleared in onDestroy so the holder keeps no callback into a destroyed fragment.
        threeDTourButtonStateHolder.callback = { detailViewModel.onThreeDTourClicked() }

        // Handle events triggered from the ViewModel
        detailViewModel.events
            .onEach { event -> navigationDelegate.handleEvent(event) }
            .launchIn(lifecycleScope)

        // Listens on the parent's manager, since the comment editor delivers its result there.
        parentFragmentManager.setFragmentResultListener("KEY_RESULT_EDIT_COMMENT_SUCCESS", this) { _, _ ->
            reloadActivity()
        }

        // Listens on this fragment's child manager, where the bulk publish bottom sheet delivers
        // its result.
        childFragmentManager.setFragmentResultListener("KEY_BULK_PUBLISH_USER_ACTIVITIES_BOTTOM_SHEET_RESULT_PUBLISH_SUCCESS", this) { _, _ ->
            reloadActivity()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super.onDestroy. The holder is injected, so it can outlive this fragment.
        threeDTourButtonStateHolder.callback = null
    }

    override fun onPause() {
        super.onPause()
        // The model sees a fragment only between onResume and onPause.
        detailViewModel.fragment = null
    }

    override fun onResume() {
        super.onResume()
        detailViewModel.fragment = this
    }

    /**
     * The collectors are started before loadDetail is launched, so they are already set up when
     * the load begins.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so the listener stops when the view is destroyed.
        addOnMapClickListener(viewLifecycleOwner.lifecycleScope, ActivityMapClickListener { navigateToUserActivity(it) })

        // Each child view is looked up by id. A missing view throws with its resource name in the
        // message instead of failing later.
        val actions =
            ViewBindings.findChildViewById<ComposeView>(view, R.id.actions)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.actions))
        val bottomSheetDragHandle =
            ViewBindings.findChildViewById<BottomSheetDragHandleView>(view, R.id.bottomSheetDragHandle)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bottomSheetDragHandle))
        val contentHeader =
            ViewBindings.findChildViewById<ComposeView>(view, R.id.contentHeader)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.contentHeader))
        val photoUpload =
            ViewBindings.findChildViewById<ComposeView>(view, R.id.photoUpload)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.photoUpload))
        val progress =
            ViewBindings.findChildViewById<ContentLoadingProgressBar>(view, R.id.progress)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progress))
        val recyclerView =
            ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView))
        val reviewPrompt =
            ViewBindings.findChildViewById<ComposeView>(view, R.id.reviewPrompt)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.reviewPrompt))
        val threeDTourButton =
            ViewBindings.findChildViewById<ComposeView>(view, R.id.threeDTourButton)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.threeDTourButton))
        val visibilityBanner =
            ViewBindings.findChildViewById<ComposeView>(view, R.id.visibilityBanner)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.visibilityBanner))

        // The root view must be a ConstraintLayout, or this cast throws.
        val binding =
            FragmentUseractivityDetailBinding(
                view as ConstraintLayout,
                actions,
                bottomSheetDragHandle,
                contentHeader,
                photoUpload,
                progress,
                recyclerView,
                reviewPrompt,
                threeDTourButton,
                visibilityBanner,
            )

        binding.actions.setContent {
            UserActivityDetailActions(viewModel = detailViewModel, listener = this@UserActivityDetailFragment)
        }

        // Null targets are skipped. Each restart of the view's STARTED state collects again.
        val navigationTargets = detailViewModel.navigationTarget.filterNotNull()
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            navigationTargets.collect { target -> navigationDelegate.navigate(target) }
        }

        binding.contentHeader.setContent { UserActivityDetailHeader(viewModel = detailViewModel) }

        binding.visibilityBanner.setContent {
            VisibilityBanner(viewModel = detailViewModel, listener = this@UserActivityDetailFragment)
        }

        binding.photoUpload.setContent {
            PhotoUploadProgress(viewModel = photosViewModel)
        }

        binding.reviewPrompt.setContent {
            ReviewPrompt(viewModel = detailViewModel)
        }

        binding.threeDTourButton.setContent {
            ThreeDTourButton(stateHolder = threeDTourButtonStateHolder, photoLoader = photoLoader)
        }

        // The layout manager is typed with the adapter so it can find the adapter's sticky
        // headers.
        binding.recyclerView.layoutManager = StickyHeadersLinearLayoutManager<UserActivityDetailAdapter>(view.context)
        // The adapter gets the photos flow directly and reads map state through the shared map
        // model.
        val adapter = UserActivityDetailAdapter(this, mapViewModel, photosViewModel.photos)
        // With PREVENT_WHEN_EMPTY, the RecyclerView holds back saved scroll state until the
        // adapter has items, so a recreated list returns to its previous position.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.recyclerView.adapter = adapter
        binding.recyclerView.disableChangeAnimations()
        binding.recyclerView.addItemDecoration(MarginItemDecoration(0, 32f.dpToPx, 0))
        // Each emitted list replaces the adapter's contents through submitList.
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) { detailViewModel.detailItems.collect { adapter.submitList(it) } }

        // Collected from CREATED instead of STARTED, so the progress bar keeps following the
        // loading state while the view is stopped.
        launchAndRepeatWithViewLifecycle(Lifecycle.State.CREATED) {
            detailViewModel.isLoading.collect { isLoading ->
                if (isLoading) binding.progress.show() else binding.progress.hide()
            }
        }

        // A null state gives a null tour. A non-null state of another type makes the cast throw.
        val threeDTourState = detailViewModel.detailState.map { (it as UserActivityDetailInputs?)?.threeDTour }
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            threeDTourState.collect { state -> threeDTourButtonStateHolder.update(state) }
        }

        val mapTrack = detailViewModel.mapTrack
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            mapTrack.collect { track -> mapViewModel.showTrack(track) }
        }

        // distinctUntilChanged stops the map from zooming again on state updates that leave the
        // bounds unchanged.
        val trackBounds = detailViewModel.detailState.map { (it as UserActivityDetailInputs?)?.bounds }.distinctUntilChanged()
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            trackBounds.collect { bounds -> mapViewModel.zoomTo(bounds) }
        }

        // Each error from the photos model is shown as a generic error toast.
        val photoEvents = photosViewModel.events
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            photoEvents.collect { error -> showGenericError(error) }
        }

        // Null suggestions are ignored. Each non-null one opens the suggestion screen for its id.
        val poiSuggestion = detailViewModel.poiSuggestion
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            poiSuggestion.collect { suggestion -> suggestion?.let { navigateToPoiSuggestion(it.id) } }
        }

        // This second collector of the events flow only scrolls the list. Navigation for events is
        // done by the collector started in onCreate.
        val events = detailViewModel.events
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            events.collect { event ->
                if (event is UserActivityDetailEvent.ScrollToTop) binding.recyclerView.scrollToPosition(0)
            }
        }

        // Each emitted value is treated as a user activity id and opened.
        val mapEvents = mapViewModel.events
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            mapEvents.collect { userActivityId -> openUserActivity(userActivityId) }
        }

        // Sends map UI state back to the detail model.
        val mapState = mapViewModel.uiState
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            mapState.collect { state -> detailViewModel.onMapStateChanged(state) }
        }

        // Runs in the fragment's scope, not the view's, so it starts again on each view creation
        // and is not cancelled when the view is destroyed.
        lifecycleScope.launch { detailViewModel.loadDetail() }

        // Each dialog state goes through showVisibilityPicker, which opens, keeps or closes the
        // picker.
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) { detailViewModel.dialogState.collect { showVisibilityPicker(it) } }

        // The banner is visible only while the activity is not public.
        val isPublic = detailViewModel.publishState.map { it.isPublic }
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            isPublic.collect { binding.visibilityBanner.isVisible = !it }
        }

        if (shouldShowBottomSheet) {
            shouldShowBottomSheet = false
            bottomSheet { expand() }
        }

        // Tells the model when the sheet collapses.
        onBottomSheetCollapsed { detailViewModel.onBottomSheetCollapsed() }

        animateDragHandle(binding.bottomSheetDragHandle)

        // Photos selected on another screen are handed back through the back stack entry
        findNavController().currentBackStackEntry?.savedStateHandle?.let { handle ->
            handle.getLiveData<List<Uri>>("selected-images").observe(viewLifecycleOwner) { images ->
                photosViewModel.addImages(images)
                // Removes the key after use. The LiveData hands its latest value to new observers,
                // so without this a recreated view would add the same images again.
                handle.remove<List<Uri>>("selected-images")
            }
        }

        // The owner is the fragment itself. Registering again on a new view replaces the earlier
        // listener for this key.
        childFragmentManager.setFragmentResultListener("KEY_RESULT_SHOW_VISIBILITY_DIALOG", this) { _, bundle ->
            detailViewModel.onVisibilityResult(bundle)
        }

        // Tied to the view lifecycle, so the listener is removed when the view is destroyed.
        childFragmentManager
            .setFragmentResultListener("poiSuggestion_createFromSuggestion", viewLifecycleOwner) { _, _ ->
                reloadActivity()
            }
    }

    /**
     * Opens a title dialog that cannot be cancelled, so only its two buttons close it. The input
     * is single-line, filled with the current title and fully selected.
     */
    override fun changeTitle(activityTitle: String?) {
        Timber.i("changeTitle")

        val frameLayout =
            LinearLayout(requireContext()).apply {
                // The padding is given in dp and converted to pixels.
                setPadding(23f.dpToPx, 16f.dpToPx, 23f.dpToPx, 16f.dpToPx)
                orientation = LinearLayout.VERTICAL
            }

        val input =
            EditText(frameLayout.context).apply {
                setHint(R.string.title)
                setText(activityTitle)
                selectAll()
                setSingleLine(true)
            }

        frameLayout.addView(input)

        val dialog =
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(2132017462)
                .setView(frameLayout)
                .setCancelable(false)
                .setPositiveButton(R.string.label_popupwindow_submit_title) { _, _ ->
                    detailViewModel.changeTitle(input.text.toString())
                }.setNegativeButton(R.string.button_confirm_cancel) { _, _ ->
                    input.hideKeyboard()
                }.show()

        // Submit is disabled for blank input. The listener runs only after an edit, so the button
        // state is also set from the initial title.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = !input.text.isNullOrBlank()
        input.doAfterTextChanged { dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = !it.isNullOrBlank() }

        // Let the input take focus and bring up the keyboard
        val window = dialog.window
        // Clearing these flags lets the dialog window take focus and text input.
        window?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
        )
        // Asks for the keyboard to show as soon as the window gains focus.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        input.requestFocus()
    }

    /**
     * Does nothing while no activity is loaded. Otherwise it recalculates the elevation for the
     * loaded activity's trackId in the view model's scope.
     */
    override fun updateElevationProfile() {
        val viewModel = detailViewModel
        val activity = viewModel.activityHolder.state.value
        if (activity != null) {
            val trackId = activity.trackId
            viewModel.viewModelScope.launch {
                viewModel.recalculateElevation(trackId)
            }
        }
    }

    /**
     * The third argument is passed as null.
     */
    override fun showGenericError(throwable: Throwable) {
        ToastUtils.showGenericError(this, throwable, null)
    }

    /**
     * Only the positive button resets the activity. The negative button just dismisses the dialog.
     */
    override fun confirmReset() {
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(2132017544)
            .setMessage(2132017497)
            .setPositiveButton(2132017450) { _, _ -> detailViewModel.resetActivity() }
            .setNegativeButton(R.string.button_confirm_cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Runs in the view model's scope, so the sync is not tied to this fragment's lifecycle.
     */
    override fun syncActivity() {
        val viewModel = detailViewModel
        viewModel.viewModelScope.launch {
            viewModel.syncActivity()
        }
    }

    /**
     * Runs in the view model's scope. trackGpxExport handles the logging separately.
     */
    override fun exportGpx() {
        val viewModel = detailViewModel
        viewModel.viewModelScope.launch {
            viewModel.exportGpx()
        }
    }

    // The submenu's entries (UserActivitySubmenuFragment.SubmenuListener), each through the detail's own action.
    override fun onDismiss() = Timber.i("submenu dismissed")

    /**
     * The activityId argument is not used: onFollow works on the loaded activity.
     */
    override fun onAddToMyActivities(activityId: Long) = onFollow()

    /**
     * Only logs. No navigation happens.
     */
    override fun onNavigateToStart(tourTypeId: Long) = Timber.i("no navigation to the start of an activity")

    override fun onEditTrack(activityId: Long) = editTrack(activityId)

    override fun onAddPhotos() = changePhotos()

    override fun onShareActivity(title: String?) = shareActivity()

    /**
     * Runs in the view model's scope, like the other long-running model actions.
     */
    override fun onCreateTour() { detailViewModel.viewModelScope.launch { detailViewModel.createTour() } }

    /**
     * Both elevation entries lead to the same recalculation.
     */
    override fun onUseServerElevation() = updateElevationProfile()

    /**
     * Asks for confirmation before resetting.
     */
    override fun onRevertServerElevation() = confirmReset()

    override fun onRecalculate() = updateElevationProfile()

    /**
     * With no loaded activity the title is null, the dialog starts empty and submit stays
     * disabled.
     */
    override fun onEditTitle() = changeTitle(detailViewModel.activityHolder.state.value?.title)

    override fun onTrackBackup() = syncActivity()

    override fun onDeleteTrack() = showConfirmDialog()

    /**
     * Does nothing while no activity is loaded. Otherwise it logs the follow, then follows in
     * lifecycleScope, which cancels the follow if the fragment is destroyed.
     */
    override fun onFollow() {
        val activity = detailViewModel.activityHolder.state.value ?: return
        detailViewModel.trackFollow(activity)
        lifecycleScope.launch { detailViewModel.followActivity(activity.id) }
    }
}
