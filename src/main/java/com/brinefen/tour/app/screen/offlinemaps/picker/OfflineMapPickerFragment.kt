/*
 * Lets the user frame an area on a map and save it for offline use. onViewCreated looks up every
 * required child view and builds the binding from them. It then hosts a Compose map placed at the
 * main map's viewport, or at a default location, and wires up the cancel and confirm buttons.
 * Confirm launches showDownloadDialog, which turns the picker's two corner points into coordinates
 * through projection. It then estimates download sizes for the offline-capable map definitions
 * that cover the area and asks for a name. The binding and the dialog are cleared in
 * onDestroyView, and showDownloadDialog relies on projection having been assigned beforehand.
 */
package com.brinefen.tour.app.screen.offlinemaps.picker

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.brinefen.tour.R
import com.brinefen.tour.app.view.OfflineMapAreaPicker
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentOfflinePickerMapBinding
import dimens.dpToPx
import geo.ScreenProjection
import geometry.GeoBounds
import geometry.asCoordinate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import location.DefaultMapLocation
import mainmap.MainMapProjectionStateHolder
import mapdefinitions.MapDefinitionRepository
import mapdefinitions.coveringMapDefinitions
import maps.MapStore
import maputils.formatFileSize
import maputils.toRegion
import mapview.OfflineMapView
import offlinepicker.CancelClickListener
import offlinepicker.DismissClickListener
import offlinepicker.MapReadyCallback
import offlinepicker.NameTextWatcher
import offlinepicker.OfflineMapPickerBaseFragment
import offlinepicker.OfflineMapPickerViewModel
import offlinepicker.SaveClickListener
import pages.Page
import pages.PagesProvider
import ui.showMessage
import viewport.CenteredMapViewport
import viewport.MapViewport

@AndroidEntryPoint
class OfflineMapPickerFragment : OfflineMapPickerBaseFragment(R.layout.fragment_offline_picker_map), PagesProvider {

    /**
     * Supplies the id of the selected map definition that the embedded map renders.
     */
    @Inject
    lateinit var mapDefinitionRepository: MapDefinitionRepository

    /**
     * Its viewport, when present, decides where the picker map opens.
     */
    @Inject
    lateinit var mainMapProjectionStateHolder: MainMapProjectionStateHolder

    /**
     * Set only after every view lookup in onViewCreated succeeds and cleared in onDestroyView, so
     * each !! access assumes the view still exists.
     */
    private var binding: FragmentOfflinePickerMapBinding? = null

    /**
     * Scoped to this fragment; it provides the size estimates and the repository that the
     * candidate definitions come from.
     */
    val viewModel: OfflineMapPickerViewModel by viewModels()
    /**
     * Starts as an empty list and is never updated by this class.
     */
    override val pages: StateFlow<List<Page>> =
        MutableStateFlow<List<Page>>(emptyList())

    @Inject
    lateinit var mapStore: MapStore

    /**
     * Kept so that onDestroyView can dismiss a dialog that is still open, so the dialog never
     * outlives the view.
     */
    var downloadDialog: AlertDialog? = null

    /**
     * The dialog and binding references are dropped before super runs, so nothing here points at
     * the destroyed view afterwards.
     */
    override fun onDestroyView() {
        downloadDialog?.dismiss()
        downloadDialog = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Converts screen positions on the picker to geographic coordinates; it must be non-null
     * before confirm is tapped.
     */
    var projection: ScreenProjection? = null

    private suspend fun showDownloadDialog() {
        // point1 is used as the top-left corner of the frame and point2 as the bottom-right
        // corner.
        val topLeft = projection!!.toCoordinate(binding!!.picker.point1.x, binding!!.picker.point1.y)
        val bottomRight = projection!!.toCoordinate(binding!!.picker.point2.x, binding!!.picker.point2.y)
        // The arguments are top-left latitude, bottom-right latitude, bottom-right longitude and
        // top-left longitude. For example, corners (48.2, 11.3) and (48.0, 11.6) give
        // GeoBounds(48.2, 48.0, 11.6, 11.3).
        val bounds = GeoBounds(topLeft.latitude, bottomRight.latitude, bottomRight.longitude, topLeft.longitude)

        // Only definitions whose offlineAvailable is exactly true, with null left out, and that
        // cover the region are estimated. The result maps each definition to a size that may be
        // null.
        val downloadSizes = viewModel.estimateDownloadSizes(
            coveringMapDefinitions(
                viewModel.mapDefinitionRepository.allMapDefinitions().value.filter { it.offlineAvailable == true },
                toRegion(bounds)
            ),
            bounds
        )
        // An empty result means no offline-capable definition covers the area, so an error message
        // appears instead of the dialog.
        if (downloadSizes.isEmpty()) {
            val message = requireContext().getString(R.string.error_general)
            showMessage(this, message)
            return
        }

        // The layout is built in code, with padding converted from dp, because the dialog has no
        // layout resource.
        val layout = LinearLayout(requireContext())
        layout.setPadding(dpToPx(23f), dpToPx(16f), dpToPx(23f), dpToPx(16f))
        layout.orientation = LinearLayout.VERTICAL

        val messageView = TextView(layout.context)
        messageView.setPadding(dpToPx(3f), 0, 0, 0)
        messageView.setText(R.string.map_download_name_message)
        layout.addView(messageView)

        val nameInput = EditText(layout.context)
        nameInput.setHint(R.string.title_offline_maps)
        nameInput.setSingleLine(true)
        layout.addView(nameInput)

        // Only offer a choice when more than one map definition covers the area
        val group = RadioGroup(layout.context)
        if (downloadSizes.size > 1) {
            group.orientation = LinearLayout.VERTICAL
            // Each label reads "name (~ size)", and the size part is left out when the estimate is
            // null. The tag keeps the definition so that the checked button identifies the choice.
            downloadSizes.entries.forEachIndexed { index, entry ->
                val button = RadioButton(group.context)
                val size = entry.value?.let { formatFileSize(it) }
                button.text = buildString {
                    append(entry.key.name)
                    if (size != null) {
                        append(" (~ $size)")
                    }
                }
                button.tag = entry.key
                button.setPadding(dpToPx(16f), 0, 0, 0)
                group.addView(button)
                if (index == 0) {
                    // This call comes after addView because RadioGroup gives an id-less child a
                    // generated id when the child is added; before that, button.id is still
                    // View.NO_ID.
                    group.check(button.id)
                }
            }
            // With a single candidate the group stays empty and is never shown, but it is still
            // handed to SaveClickListener.
            layout.addView(group)
        }

        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setView(layout)
            .setCancelable(false)
            .setPositiveButton(R.string.button_save, SaveClickListener(downloadSizes, group, this, nameInput, bounds))
            .setNegativeButton(R.string.button_cancel, DismissClickListener(nameInput))
            .show()
        // Saving stays disabled until a name has been entered
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
        // The watcher receives the dialog so it can react to edits of the name.
        nameInput.addTextChangedListener(NameTextWatcher(dialog))
        downloadDialog = dialog
        dialog.setCancelable(false)
        // Together with setCancelable(false), this means neither back nor an outside tap closes
        // the dialog, so only its two buttons do.
        dialog.setCanceledOnTouchOutside(false)

        // Let the dialog take focus so the keyboard opens for the name input
        val dialogWindow = dialog.window
        dialogWindow?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        dialogWindow?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        nameInput.requestFocus()
    }

    /**
     * The binding is built by hand: missingId moves forward as each view is found, so a failure
     * reports the first view that is missing. The appbar and toolbar are only checked for presence
     * and are not stored.
     */
    @SuppressLint("StateFlowValueCalledInComposition")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Id of the view currently looked up, reported when it is missing
        var missingId = R.id.appbar
        if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appbar) != null) {
            missingId = R.id.cancel
            val cancel = ViewBindings.findChildViewById<Button>(view, R.id.cancel)
            if (cancel != null) {
                missingId = R.id.confirm
                val confirm = ViewBindings.findChildViewById<Button>(view, R.id.confirm)
                if (confirm != null) {
                    missingId = R.id.footerWrapper
                    val footerWrapper = ViewBindings.findChildViewById<View>(view, R.id.footerWrapper)
                    if (footerWrapper != null) {
                        missingId = R.id.hint
                        val hint = ViewBindings.findChildViewById<TextView>(view, R.id.hint)
                        if (hint != null) {
                            missingId = R.id.map_view_holder
                            val mapViewHolder = ViewBindings.findChildViewById<ComposeView>(view, R.id.map_view_holder)
                            if (mapViewHolder != null) {
                                missingId = R.id.picker
                                val picker = ViewBindings.findChildViewById<OfflineMapAreaPicker>(view, R.id.picker)
                                if (picker != null) {
                                    missingId = R.id.toolbar
                                    if (ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar) != null) {
                                        // The root view is cast to ConstraintLayout, so any other
                                        // root type throws a ClassCastException here.
                                        binding = FragmentOfflinePickerMapBinding(
                                            view as ConstraintLayout,
                                            cancel,
                                            confirm,
                                            footerWrapper,
                                            hint,
                                            mapViewHolder,
                                            picker
                                        )

                                        // The viewport and definition id are read once through
                                        // .value instead of being collected, so later changes to
                                        // them do not recompose the map.
                                        mapViewHolder.setContent {
                                            val coroutineScope = rememberCoroutineScope()

                                            // This fallback applies when the main map has not
                                            // published a viewport yet.
                                            val viewport: MapViewport = mainMapProjectionStateHolder.viewport.value
                                                ?: CenteredMapViewport(asCoordinate(DefaultMapLocation.get(requireContext())))

                                            val mapDefinitionId =
                                                mapDefinitionRepository.selectedMapDefinition().value.mapDefinition.id

                                            // Keyed on the fragment and the scope, so the same
                                            // callback instance survives recompositions.
                                            val onReady = remember(this@OfflineMapPickerFragment, coroutineScope) {
                                                MapReadyCallback(this@OfflineMapPickerFragment, coroutineScope, 0)
                                            }

                                            OfflineMapView(
                                                viewport,
                                                mapDefinitionId,
                                                Modifier,
                                                onReady = onReady
                                            )
                                        }

                                        binding!!.cancel.setOnClickListener(CancelClickListener(this))
                                        // showDownloadDialog suspends, so it runs in the
                                        // fragment's lifecycleScope and is cancelled when the
                                        // fragment is destroyed.
                                        binding!!.confirm.setOnClickListener {
                                            lifecycleScope.launch {
                                                showDownloadDialog()
                                            }
                                        }
                                        // Returning here skips the exception that follows, which
                                        // is reached only when a lookup failed.
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the id of the first missing view to its resource name for the exception
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
