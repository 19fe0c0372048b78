/*
 * Shows the detail screen for one offline map. The name and style text are bound to the view
 * model, and the buttons trigger update and delete. Once the preview view has a size, that size
 * and a 60dp inset go to the view model to load the preview, and the picker's two corners are set
 * inset by the same amount. The view model's flows then drive the rest: the preview URI is loaded
 * with Coil, events lead to a delete dialog, navigating back or a message, and the update state
 * sets the button's label, enabled flag and progress.
 */
package com.brinefen.tour.app.screen.offlinemaps.detail

import android.graphics.PointF
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.brinefen.tour.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentOfflineDetailMapBinding
import dialog.ConfirmationDialog
import extensions.bindEditText
import extensions.launchAndCollectIn
import extensions.launchAndCollectLatestIn
import extensions.showMessage
import javax.inject.Inject
import kotlinx.coroutines.launch
import settings.MapSettings
import storage.OfflineMapStore
import util.dp

@AndroidEntryPoint
class OfflineMapDetailFragment : BaseFragment(R.layout.fragment_offline_detail_map) {

    /**
     * Scoped to this fragment with viewModels, so it survives configuration changes but is cleared
     * when the fragment is finally destroyed.
     */
    val viewModel by viewModels<CoordinatesInputViewModel>()

    @Inject
    lateinit var offlineMapStore: OfflineMapStore

    @Inject
    lateinit var mapSettings: MapSettings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentOfflineDetailMapBinding.bind(view)

        viewModel.mapStyleName.launchAndCollectLatestIn(this, Lifecycle.State.STARTED) {
            binding.mapStyleName.setText(it)
        }
        // Uses the view lifecycle's scope, which is cancelled when the view is destroyed, so the
        // binding does not outlive the view.
        binding.name.bindEditText(viewLifecycleOwner.lifecycleScope, viewModel.name)

        binding.updateButton.setOnClickListener { viewModel.updateMap() }
        binding.delete.setOnClickListener { viewModel.deleteOfflineArea() }
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // The picker's corners are inset from the preview image's edges once its size is known.
        if (binding.previewImage.isLaidOut && !binding.previewImage.isLayoutRequested) {
            // A view that already has valid bounds may not get another layout pass, so its size is
            // read now; otherwise the listener below waits for the first layout.
            val padding = 60.dp
            val width = binding.previewImage.width
            val height = binding.previewImage.height
            // Launched in viewModelScope, so the load is not cancelled when this view is
            // destroyed.
            viewModel.apply { viewModelScope.launch { loadPreviewImage(width, height, padding) } }
            // x and y are positions in the parent, so the corners share the picker's coordinate
            // space. For example, if x=16, y=100, the size is 600x400 px and padding is 120 px,
            // the corners are (136,220) and (496,380).
            binding.picker.setPoint1(PointF(binding.previewImage.x + padding, binding.previewImage.y + padding))
            binding.picker.setPoint2(
                PointF(
                    binding.previewImage.x + binding.previewImage.width - padding,
                    binding.previewImage.y + binding.previewImage.height - padding
                )
            )
            binding.picker.setDrawPoint(false)
        } else {
            binding.previewImage.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener first means the preview is loaded and the corners
                        // are placed only on the first layout, not again on later resizes.
                        v.removeOnLayoutChangeListener(this)

                        val padding = 60.dp
                        val width = binding.previewImage.width
                        val height = binding.previewImage.height
                        viewModel.apply { viewModelScope.launch { loadPreviewImage(width, height, padding) } }

                        binding.picker.setPoint1(PointF(v.x + padding, v.y + padding))
                        binding.picker.setPoint2(
                            PointF(
                                v.x + v.width - padding,
                                v.y + v.height - padding
                            )
                        )
                        binding.picker.setDrawPoint(false)
                    }
                }
            )
        }
        // Only the newest URI is handled. Coil replaces any earlier request aimed at the same
        // ImageView, so a stale image cannot land after a newer one.
        viewModel.previewImageUri.launchAndCollectLatestIn(this, Lifecycle.State.STARTED) { imageUri ->
            val imageLoader = binding.previewImage.context.imageLoader
            val request = ImageRequest.Builder(binding.previewImage.context)
                .data(imageUri)
                .target(binding.previewImage)
                .scale(Scale.FIT)
                .transformations(RoundedCornersTransformation(8.dp.toFloat()))
                .build()
            imageLoader.enqueue(request)
        }

        viewModel.events.launchAndCollectIn(this, Lifecycle.State.STARTED) { event ->

            when (event) {
                is CoordinatesInputViewModel.Event.ConfirmDelete -> {
                    ConfirmationDialog(view.context).apply {
                        setTitle(R.string.title_offline_maps)
                        setMessage(R.string.confirmation_message_delete_map)

                        // Only the positive button deletes, and it runs deleteMap in
                        // viewModelScope so the deletion goes on even if the dialog or view goes
                        // away.
                        setPositiveButton(R.string.button_delete) { _, _ ->
                            viewModel.apply {
                                viewModelScope.launch { deleteMap(false) }
                            }
                        }
                        // An empty handler just dismisses the dialog.
                        setNegativeButton(R.string.button_cancel) { _, _ -> }
                    }.show()
                }
                is CoordinatesInputViewModel.Event.NavigateBack -> {
                    findNavController().navigateUp()
                }
                is CoordinatesInputViewModel.Event.ShowMessage -> {
                    showMessage(event.message, null)
                }
            }
        }

        // UpToDate shows a disabled button with the up-to-date label. UpdateAvailable enables it
        // with the update label. Updating hides the label, keeps the button disabled and shows the
        // progress indicator.
        viewModel.updateState.launchAndCollectLatestIn(this, Lifecycle.State.STARTED) { state ->
            binding.progressIndicator.isVisible = state is CoordinatesInputViewModel.UpdateState.Updating

            binding.updateButton.isEnabled = state is CoordinatesInputViewModel.UpdateState.UpdateAvailable

            when (state) {
                CoordinatesInputViewModel.UpdateState.UpToDate -> {
                    binding.updateButton.text = getString(R.string.title_map_is_up_to_date)
                }
                CoordinatesInputViewModel.UpdateState.UpdateAvailable -> {
                    binding.updateButton.text = getString(R.string.action_update)
                }
                is CoordinatesInputViewModel.UpdateState.Updating -> {
                    binding.updateButton.text = null
                    // Passing true animates the bar from its previous value, so steps such as 40
                    // to 55 move smoothly rather than jumping.
                    binding.progressIndicator.setProgress(state.progress, true)
                }
            }
        }
    }
}
