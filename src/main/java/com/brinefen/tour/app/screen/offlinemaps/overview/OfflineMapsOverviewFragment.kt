/*
 * Shows the user's offline maps as a grouped list, with a count of maps that have updates, an
 * "update all" row, storage usage, and toolbar actions tied to where the maps are stored. Two
 * flows from the view model drive the screen. One-shot updates show messages or open a single map.
 * The state flow rebuilds the list, diffs it into the adapter, and toggles the menu and
 * placeholder views. While a move between storages runs, progress appears as a notification, or as
 * a blocking dialog when notifications are disabled. The adapter calls back into this fragment for
 * the "update all" action.
 */
package com.brinefen.tour.app.screen.offlinemaps.overview

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.offlinemaps.overview.DiscoveryCollectionArgs.State
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentOfflineMapsOverviewBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import navigation.navigateSafe
import screen.OfflineMapDirections
import timber.log.Timber
import ui.MessageDisplay
import ui.Text
import ui.launchAndCollectIn

@AndroidEntryPoint
class OfflineMapsOverviewFragment : Fragment(R.layout.fragment_offline_maps_overview), CoordinatesInputViewModel.Listener {

    private val viewModel by viewModels<DiscoveryCollectionArgs>()

    /**
     * Set only while moving and notifications are disabled, so at most one dialog is shown at a
     * time.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Holds the id of the posted move notification so it can be cancelled when moving ends. Null
     * means nothing was posted.
     */
    private var notificationId: Int? = null

    /**
     * Launched in the view model's scope rather than the view's, so leaving the screen does not
     * cancel the update.
     */
    override fun onUpdateAll() {
        viewModel.viewModelScope.launch {
            viewModel.updateAll()
        }
    }

    /**
     * Dismisses any dialog still showing so it does not outlive the view. Clearing the field lets
     * a later moving state create a fresh dialog.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * Refreshes on every resume, including returning from a map opened from this list.
     */
    override fun onResume() {
        super.onResume()
        viewModel.viewModelScope.launch {
            viewModel.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentOfflineMapsOverviewBinding.bind(view)
        val toolbar = binding.toolbar

        with(toolbar) {
            inflateMenu(R.menu.offline_maps_overview)
            setOnMenuItemClickListener(::onMenuItemClick)
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener { onBackPressed() }
        }

        // Handles events that happen once. A Named event opens that map by id and name. Completed
        // and Error only show a message.
        viewModel.updates.launchAndCollectIn(this, Lifecycle.State.STARTED) { update ->
            when (update) {
                State.Completed -> {
                    MessageDisplay.show(
                        this@OfflineMapsOverviewFragment,
                        getString(R.string.action_offline_maps_moving_completed),
                        null
                    )
                }
                is State.Named -> {
                    findNavController().navigateSafe(OfflineMapDirections(update.id, update.name), null)
                }
                is State.Error -> {
                    MessageDisplay.showError(
                        this@OfflineMapsOverviewFragment,
                        update.error,
                        null
                    )
                }
            }
        }

        // The adapter receives this fragment as its listener, so the UpdateAll row ends up in
        // onUpdateAll.
        val addRegionAdapter = CoordinatesInputViewModel(view.context, this)
        binding.list.adapter = addRegionAdapter

        viewModel.state.onEach { state ->
            val items = state.items
            val usedSpace = state.usedSpace
            val isStoredExternally = state.isStoredExternally

            // Maps with available updates come first, followed by all maps grouped under their header
            val listItems = buildList<CoordinatesInputViewModel.Item> {
                if (items.any { it.hasUpdate }) {
                    add(
                        CoordinatesInputViewModel.Item.Header(
                            Text.Resource(R.string.title_updates),
                            items.count { it.hasUpdate }
                        )
                    )
                    add(CoordinatesInputViewModel.Item.UpdateAll(addRegionAdapter.listener::onUpdateAll))
                }
                items.groupBy { it.group }.forEach { (group, groupItems) ->
                    add(CoordinatesInputViewModel.Item.Header(Text.Value(group), null))
                    addAll(groupItems.map {
                        CoordinatesInputViewModel.Item.OfflineMap(
                            it.id,
                            it.name,
                            it.details,
                            it.group,
                            it.status,
                            it.hasUpdate
                        )
                    })
                }
            }
            // The diff is taken against the adapter's old items before they are replaced. The new
            // list must be assigned before the diff is dispatched, so the adapter reads the new
            // rows when it rebinds.
            val diffResult = DiffUtil.calculateDiff(
                CoordinatesInputViewModel.DiffCallback(addRegionAdapter.items, listItems)
            )
            addRegionAdapter.items = listItems
            diffResult.dispatchUpdatesTo(addRegionAdapter)

            toolbar.menu.findItem(R.id.action_delete_unused_tile_files).isVisible = state.hasUnusedTileFiles
            // isStoredExternally is nullable. When it is null, both move actions stay hidden.
            toolbar.menu.findItem(R.id.action_move_to_internal_storage).isVisible = isStoredExternally == true
            toolbar.menu.findItem(R.id.action_move_to_external_storage).isVisible = isStoredExternally == false

            // Every emission while moving rebuilds the channel and posts again under the same
            // fixed id, which replaces the notification rather than stacking it. Progress is
            // indeterminate.
            if (state.isMoving) {
                val context = view.context
                val notificationManager = NotificationManagerCompat.from(context)
                val notificationChannel = NotificationChannelCompat.Builder(
                    "regionDownload",
                    NotificationManagerCompat.IMPORTANCE_DEFAULT
                )
                    .setName(context.getString(R.string.title_offline_maps))
                    .setDescription(context.getString(R.string.prompt_map_update_title))
                    .build()
                notificationManager.createNotificationChannel(notificationChannel)

                if (notificationManager.areNotificationsEnabled()) {
                    try {
                        val notification = NotificationCompat.Builder(context, "regionDownload")
                            .setContentTitle(getString(R.string.action_offline_maps_moving_in_progress))
                            .setSmallIcon(R.drawable.ic_notification)
                            .setProgress(100, 0, true)
                        notificationManager.notify(742853, notification.build())
                        notificationId = 742853
                    } catch (e: SecurityException) {
                        Timber.a.o("Unable to show notification", e)
                    }
                } else {
                    if (progressDialog == null) {
                        progressDialog = ProgressDialog.show(
                            context,
                            getString(R.string.title_offline_maps),
                            getString(R.string.action_offline_maps_moving_in_progress),
                            true
                        )
                    }
                }
            } else {
                // Runs on every state that is not moving. Cancelling and dismissing do nothing
                // when no notification or dialog exists.
                val notificationManager = NotificationManagerCompat.from(view.context)
                notificationId?.let {
                    notificationManager.cancel(it)
                }
                notificationId = null

                progressDialog?.dismiss()
                progressDialog = null
            }

            // The placeholder and the list swap visibility based on whether any maps exist.
            binding.placeholderIcon.isVisible = items.isEmpty()
            binding.placeholderTitle.isVisible = items.isEmpty()
            binding.placeholderDescription.isVisible = items.isEmpty()

            binding.usedSpace.apply {
                // Hidden when usedSpace is null, although the text is still formatted with that
                // null.
                isVisible = usedSpace != null
                text = getString(R.string.offline_disc_space_usage, usedSpace)
            }

            binding.list.isVisible = items.isNotEmpty()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun onBackPressed() {
        findNavController().navigateUp()
    }

    /**
     * No menu item id is matched, so every click returns false and goes unhandled here.
     */
    private fun onMenuItemClick(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            else -> false
        }
    }
}
