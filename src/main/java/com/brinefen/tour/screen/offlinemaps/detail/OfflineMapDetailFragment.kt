/*
 * Shows one offline map's details: an editable name, a preview image with a picker overlay framed
 * inside it, an update button driven by the update state, and a delete action behind a
 * confirmation dialog. The fragment only binds views and forwards clicks to the view model. The
 * view model supplies the name, preview URI, update state and one-off events as flows, each
 * collected while the view is at least STARTED. The preview is requested with the image view's
 * measured size, so the first load waits for layout when needed, and the picker's two corners use
 * the same padding as that request.
 */
package com.brinefen.tour.screen.offlinemaps.detail

import android.graphics.PointF
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.brinefen.tour.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentOfflineDetailMapBinding
import extensions.ErrorDisplay
import extensions.bindTextInput
import extensions.launchAndCollectIn
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mapmanager.OfflineMapManager
import settings.AppSettings
import utils.DimensionUtils

@AndroidEntryPoint
class OfflineMapDetailFragment : Fragment(R.layout.fragment_offline_detail_map) {
    /**
     * Scoped to this fragment, so the same view model instance survives view recreation and
     * configuration changes.
     */
    private val viewModel: OfflineMapDetailViewModel by viewModels()

    @Inject
    lateinit var offlineMapManager: OfflineMapManager

    @Inject
    lateinit var settings: AppSettings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentOfflineDetailMapBinding.bind(view)

        // collectLatest drops a pending name update as soon as a newer one arrives, so only the
        // latest name is shown.
        launchAndCollectIn(Lifecycle.State.STARTED) {
            viewModel.nameFlow.collectLatest {
                binding.mapStyleName.text = it
            }
        }

        with(binding) {
            // Ties the name field to viewModel.nameInput using the view's lifecycle scope, so the
            // binding stops when the view is destroyed rather than when the fragment is.
            bindTextInput(
                textInput = name,
                scope = viewLifecycleOwner.lifecycleScope,
                mode = viewModel.nameInput,
            )

            updateButton.setOnClickListener { viewModel.onUpdateClick() }
            delete.setOnClickListener { viewModel.onDeleteClick() }

            toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            // The preview size is needed for loading it, so wait until it has been laid out.
            val runInitialLoad = {
                val padding = DimensionUtils.dpToPx(60)

                viewModel.viewModelScope.launch {
                    // Width and height are pixel sizes of the laid-out view. Launched in
                    // viewModelScope so the load is not cancelled if the view is torn down
                    // mid-request.
                    viewModel.loadPreview(
                        width = previewImage.width,
                        height = previewImage.height,
                        padding = padding,
                    )
                }

                picker.point1 = PointF(previewImage.x + padding, previewImage.y + padding)
                picker.point2 =
                    PointF(
                        previewImage.x + previewImage.width - padding,
                        previewImage.y + previewImage.height - padding,
                    )
                picker.drawPoint = false
            }

            // A view that is laid out with no pending layout request already has its final size.
            // Otherwise width and height may still be 0, so loading waits for the next layout
            // pass.
            if (previewImage.isLaidOut && !previewImage.isLayoutRequested) {
                runInitialLoad()
            } else {
                previewImage.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // Removed first so this runs only once, and later layout changes do not
                        // reload the preview or reset the picker.
                        v.removeOnLayoutChangeListener(this)
                        // Repeats runInitialLoad using v, which is the preview image view itself.
                        val padding = DimensionUtils.dpToPx(60)
                        viewModel.viewModelScope.launch {
                            viewModel.loadPreview(
                                width = v.width,
                                height = v.height,
                                padding = padding,
                            )
                        }

                        picker.point1 = PointF(v.x + padding, v.y + padding)
                        picker.point2 =
                            PointF(
                                v.x + v.width - padding,
                                v.y + v.height - padding,
                            )
                        picker.drawPoint = false
                    }
                })
            }

            launchAndCollectIn(Lifecycle.State.STARTED) {
                viewModel.previewImageUri.collectLatest {
                    // The same corner radius is applied to all four corners of the loaded preview.
                    val newValue = DimensionUtils.dpToPx(8).toFloat()
                    // The request is enqueued without being cancelled here. Coil binds the result
                    // to previewImage as its target.
                    previewImage.context.imageLoader.enqueue(
                        ImageRequest.Builder(previewImage.context)
                            .data(it)
                            .target(previewImage)
                            .scale(Scale.FIT)
                            .transformations(RoundedCornersTransformation(newValue, newValue, newValue, newValue))
                            .build(),
                    )
                }
            }

            launchAndCollectIn(Lifecycle.State.STARTED) {
                // Uses collect rather than collectLatest, so each event is handled fully and in
                // order.
                viewModel.events.collect {
                    when (it) {
                        is OfflineMapDetailViewModel.Event.ShowDeleteConfirmation -> {
                            // Deletion only starts from the dialog's positive button. Cancel just
                            // dismisses the dialog.
                            AlertDialog.Builder(view.context)
                                .setTitle(R.string.title_offline_maps)
                                .setMessage(R.string.confirmation_message_delete_map)
                                .setPositiveButton(R.string.button_delete) { _, _ ->
                                    viewModel.viewModelScope.launch { viewModel.deleteMap(false) }
                                }
                                .setNegativeButton(R.string.button_cancel) { _, _ ->
                                }
                                .show()
                        }

                        is OfflineMapDetailViewModel.Event.NavigateBack -> {
                            findNavController().popBackStack()
                        }

                        is OfflineMapDetailViewModel.Event.ShowError -> {
                            // Shows the event's message, with null passed as the third argument.
                            ErrorDisplay.show(this@OfflineMapDetailFragment, it.message, null)
                        }
                    }
                }
            }

            launchAndCollectIn(Lifecycle.State.STARTED) {
                // The progress indicator is visible only while Downloading, and the button is
                // clickable only when UpdateAvailable.
                viewModel.updateState.collectLatest { updateState ->
                    progressIndicator.isVisible = updateState is OfflineMapDetailViewModel.UpdateState.Downloading
                    updateButton.isEnabled = updateState is OfflineMapDetailViewModel.UpdateState.UpdateAvailable
                    when (updateState) {
                        OfflineMapDetailViewModel.UpdateState.UpToDate -> {
                            updateButton.text = getString(R.string.title_map_is_up_to_date)
                        }

                        OfflineMapDetailViewModel.UpdateState.UpdateAvailable -> {
                            updateButton.text = getString(R.string.action_update)
                        }

                        is OfflineMapDetailViewModel.UpdateState.Downloading -> {
                            // During a download the button's text is cleared, and the indicator
                            // animates to the reported progress on each new state.
                            updateButton.text = null
                            progressIndicator.setProgress(updateState.progress, true)
                        }
                    }
                }
            }
        }
    }
}
