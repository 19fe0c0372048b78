/*
 * Shows the user's offline maps as a grouped list and lets them update all maps, open one, delete
 * unused tile files, or move maps between internal and external storage. Each user action is
 * forwarded to the view model. Two flows drive the screen: one-shot events (toasts, navigation,
 * errors) and a state flow. Each state emission rebuilds the list, toolbar menu, used-space label
 * and empty placeholder. While a move is in progress, the state also shows an indeterminate
 * notification, or a progress dialog when notifications are disabled, and clears both once the
 * move ends.
 */
package com.brinefen.tour.screen.offlinemaps.overview

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import com.brinefen.tour.R
import com.brinefen.tour.screen.offlinemaps.overview.FavoriteListAdapter.OfflineMapsListItem
import com.brinefen.tour.screen.offlinemaps.overview.FavoriteListAdapter.OfflineMapsListener
import com.brinefen.tour.screen.offlinemaps.overview.OfflineMapsViewModel.OfflineMapsUiState
import config.MapConfiguration
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentOfflineMapsOverviewBinding
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navigation.navigateSafe
import screens.OfflineMapDetailDirections
import timber.log.Timber
import util.Text
import util.launchAndCollectIn
import util.showError
import util.showToast

@AndroidEntryPoint
class OfflineMapsOverviewFragment : Fragment(R.layout.fragment_offline_maps_overview),
    OfflineMapsListener {

    /**
     * Supplies the notification channel name, description and small icon used for the move
     * progress notification.
     */
    @Inject
    lateinit var mapConfiguration: MapConfiguration

    private val viewModel by viewModels<OfflineMapsViewModel>()

    companion object {
        // Drawn once when the companion object is initialized, so every instance of this fragment
        // in the process posts and cancels under the same id.
        private val NOTIFICATION_ID = Random.nextInt()
    }

    /**
     * Set only after a notify call succeeds, so the not-moving branch cancels a notification only
     * when one was actually posted; null means there is nothing to cancel.
     */
    private var notificationId: Int? = null

    /**
     * Fallback progress UI kept in a field so that at most one dialog is shown and it can be
     * dismissed when moving ends or the view is destroyed.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * The fragment is passed to the adapter as its listener, so this forwards the adapter's
     * update-all action to the view model.
     */
    override fun onUpdateAll() {
        viewModel.onUpdateAll()
    }

    /**
     * Dismissing here keeps the dialog from outliving the view it was shown over.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        progressDialog?.dismiss()
        progressDialog = null
    }

    override fun onResume() {
        super.onResume()

        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val notificationManager = NotificationManagerCompat.from(view.context)

        // Channel for the progress notification shown while offline maps are being moved
        val progressBarNotificationChannel =
            NotificationChannelCompat.Builder(
                "regionDownload",
                NotificationManagerCompat.IMPORTANCE_DEFAULT
            )
                .setName(mapConfiguration.notification.channelName)
                .setDescription(mapConfiguration.notification.channelDescription)
                .build()
        // The id "regionDownload" must match the channel id passed to the notification builder
        // further down.
        notificationManager.createNotificationChannel(progressBarNotificationChannel)

        val binding = FragmentOfflineMapsOverviewBinding.bind(view)

        binding.toolbar.apply {
            inflateMenu(R.menu.offline_maps_overview)
            // Returning true marks the click as handled; any other menu id returns false so it is
            // left to default handling.
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_delete_unused_tile_files -> {
                        viewModel.deleteUnusedTileFiles()
                        true
                    }
                    R.id.action_move_to_internal_storage -> {
                        viewModel.moveToInternalStorage()
                        true
                    }
                    R.id.action_move_to_external_storage -> {
                        viewModel.moveToExternalStorage()
                        true
                    }
                    else -> false
                }
            }

            setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
            setNavigationOnClickListener {
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back behaviour.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        // Events are collected only while the view is at least STARTED, so toasts and navigation
        // are not triggered while the screen is stopped.
        viewModel.eventFlow.launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.STARTED) { event ->
            when (event) {
                OfflineMapsUiState.MovingCompleted -> {
                    val message = getString(R.string.action_offline_maps_moving_completed)
                    showToast(message, null)
                }
                is OfflineMapsUiState.OpenOfflineMap -> {
                    findNavController().navigateSafe(
                        OfflineMapDetailDirections(event.id, event.name),
                        null
                    )
                }
                is OfflineMapsUiState.ShowError -> {
                    showError(event.error, null)
                }
            }
        }

        val adapter = FavoriteListAdapter(view.context, this)
        binding.list.adapter = adapter

        // This collection runs in the view lifecycle scope from creation until the view is
        // destroyed, without the STARTED gate used for events.
        viewModel.state.onEach { state ->
            val items = state.items

            // Maps with pending updates come first, followed by all maps grouped by their group name
            val listItems = buildList {
                // Example: A (update, group X), B (no update, X), C (update, Y) gives
                // Header(updates, 2), UpdateAllButton, Header(X), A, B, Header(Y), C. groupBy
                // keeps groups in first-appearance order, and updatable maps are listed only under
                // their own group.
                if (items.any { it.hasUpdate }) {
                    add(
                        OfflineMapsListItem.Header(
                            Text.Resource(R.string.title_updates),
                            items.count { it.hasUpdate }
                        )
                    )
                    add(OfflineMapsListItem.UpdateAllButton(adapter.listener::onUpdateAll))
                }
                items.groupBy { it.groupName }.forEach { (groupName, groupItems) ->
                    add(OfflineMapsListItem.Header(Text.Raw(groupName), null))
                    addAll(groupItems.map {
                        OfflineMapsListItem.MapItem(
                            it.id,
                            it.name,
                            it.description,
                            it.groupName,
                            it.size,
                            it.hasUpdate
                        )
                    })
                }
            }
            // The diff must be computed against the old adapter.items before they are replaced,
            // then dispatched after the assignment.
            val diffResult = DiffUtil.calculateDiff(
                FavoriteListAdapter.DiffCallback(adapter.items, listItems)
            )
            adapter.items = listItems
            diffResult.dispatchUpdatesTo(adapter)

            val menu = binding.toolbar.menu
            menu.findItem(R.id.action_delete_unused_tile_files).isVisible = state.hasUnusedTileFiles
            // isExternalStorage is nullable; null hides both move actions, and true or false shows
            // only the move to the other storage.
            menu.findItem(R.id.action_move_to_internal_storage).isVisible =
                state.isExternalStorage == true
            menu.findItem(R.id.action_move_to_external_storage).isVisible =
                state.isExternalStorage == false

            // Every moving emission re-posts under the same id, which replaces the existing
            // notification instead of adding another.
            if (state.isMoving) {
                val context = view.context
                val manager = NotificationManagerCompat.from(context)
                if (manager.areNotificationsEnabled()) {
                    try {
                        val notification = NotificationCompat.Builder(context, "regionDownload")
                            .setContentTitle(getString(R.string.action_offline_maps_moving_in_progress))
                            .setSmallIcon(mapConfiguration.notification.smallIcon)
                            .setProgress(100, 0, true)
                            .build()
                        manager.notify(NOTIFICATION_ID, notification)
                        notificationId = NOTIFICATION_ID
                    } catch (e: SecurityException) {
                        Timber.w("Unable to show notification", e)
                    }
                } else if (progressDialog == null) {
                    // Fallback when notifications are disabled
                    progressDialog = ProgressDialog.show(
                        context,
                        getString(R.string.title_offline_maps),
                        getString(R.string.action_offline_maps_moving_in_progress),
                        true
                    )
                }
            } else {
                // Runs on every non-moving emission but does nothing when no notification or
                // dialog was shown.
                val manager = NotificationManagerCompat.from(view.context)
                notificationId?.let { manager.cancel(it) }
                notificationId = null
                progressDialog?.dismiss()
                progressDialog = null
            }

            // The three placeholder views and the list are toggled on the same emptiness test, so
            // exactly one of them is visible.
            binding.placeholderIcon.isVisible = items.isEmpty()
            binding.placeholderTitle.isVisible = items.isEmpty()
            binding.placeholderDescription.isVisible = items.isEmpty()
            // The label is hidden when usedSpace is null, although the text is still formatted
            // from it.
            binding.usedSpace.isVisible = state.usedSpace != null
            binding.usedSpace.text = getString(R.string.offline_disc_space_usage, state.usedSpace)
            binding.list.isVisible = items.isNotEmpty()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
