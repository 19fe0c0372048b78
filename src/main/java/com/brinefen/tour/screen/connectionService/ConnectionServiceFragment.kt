/*
 * Shows a pull-to-refresh list of connectable services and reacts to one-off events from a
 * ConnectionServiceViewModel shared with the host activity. onViewCreated starts three collectors
 * on the view lifecycle. The first mirrors the loading flag into the refresh spinner, the second
 * submits the item list to the adapter, and the third turns events into a browser launch,
 * messages, errors or a connection details dialog. Each row's buttons call back into the same view
 * model, whose state and events then flow back into these collectors. All rows share one
 * dateFormat for their date lines.
 */
package com.brinefen.tour.screen.connectionService

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsClient
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.tour.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.divider.MaterialDivider
import com.google.ar.sceneform.rendering.s_2
import gc.applyWindowInsets
import hc.ItemAdapter
import io.sentry.q6_2
import java.text.DateFormat
import java.util.Date
import kj.ImageSource
import kj.VisibilityLabels
import kj.setDrawableIfChanged
import kj.showError
import kj.showErrorMessage
import kj.showMessage
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import nn.FragmentConnectionServicesBinding
import nr.BaseFragment
import nr.ConnectionDetailsDialog
import nr.CustomTabsError
import nr.InsetsListener
import nr.WebViewConnection
import timber.log.Timber
import xj.show

class ConnectionServiceFragment : BaseFragment(R.layout.fragment_connection_services) {

    /**
     * Scoped to the activity, so the same instance and its state outlive this fragment's view and
     * are shared with any other fragment of that activity that asks for it.
     */
    private val viewModel: ConnectionServiceViewModel by activityViewModels()

    /**
     * Held by the fragment rather than by the view, so it keeps its current list when the view is
     * destroyed and created again.
     */
    private val adapter = ItemAdapter<ConnectionServiceViewModel.UiState.Item>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentConnectionServicesBinding.bind(view)
        with(binding) {
            // The refresh listener is q6_2 built around this fragment. The spinner is never reset
            // here; only the loading flag collected below turns it on and off.
            swipeRefresh.setOnRefreshListener(q6_2(this@ConnectionServiceFragment))

            viewLifecycleOwner.lifecycleScope.launch {
                // Only the loading flag is watched, and distinctUntilChanged drops repeated
                // values, so the spinner is set only when the flag flips. Collection stops below
                // STARTED and subscribes again when the view is started.
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.state
                        .map { it.isLoading }
                        .distinctUntilChanged()
                        .collectLatest { swipeRefresh.isRefreshing = it }
                }
            }

            recyclerview.applyWindowInsets(InsetsListener(view, this@ConnectionServiceFragment))

            viewLifecycleOwner.lifecycleScope.launch {
                // Items and events are collected from CREATED, so the list updates and events are
                // handled even while the view is stopped but still exists.
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.state.collectLatest {
                        adapter.submitList(it.items, null, null)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.event.collectLatest { event ->
                        when (event) {
                            is ConnectionServiceViewModel.Event.OpenWebView -> {
                                Timber.d("openWebView for ${event.name}(${event.url})")
                                // Any failure inside this block, including the explicit throw
                                // below, is caught and passed to onFailure. A missing activity
                                // just ends the block with no effect and no error.
                                runCatching {
                                    val activity = activity ?: return@runCatching
                                    // A null package from s_2.a is treated as having no usable
                                    // Custom Tabs provider. It is raised as
                                    // CustomTabsUnavailableException so that it gets the
                                    // browser-specific message.
                                    val packageName = s_2.a(activity)
                                        ?: throw CustomTabsError.CustomTabsUnavailableException

                                    // The service is bound with the application context, and
                                    // WebViewConnection, holding the activity and the URL, is the
                                    // connection that is told once the service connects.
                                    CustomTabsClient.bindCustomTabsService(
                                        activity.applicationContext,
                                        packageName,
                                        WebViewConnection(activity, event.url)
                                    )
                                }.onFailure { t ->
                                    when (t) {
                                        is CustomTabsError.CustomTabsUnavailableException -> {
                                            // A missing provider is logged at warning level and
                                            // shown as a fixed message. Any other failure is
                                            // logged as an error and passed to showError.
                                            Timber.w(t, "Failed to open webview for ${event.name}(${event.url})")
                                            showErrorMessage(getString(R.string.connect_browser_error))
                                        }
                                        else -> {
                                            Timber.e(t, "Failed to open webview for ${event.name}(${event.url})")
                                            showError(t, null)
                                        }
                                    }
                                }
                            }
                            is ConnectionServiceViewModel.Event.ConnectSuccess -> {
                                showMessage(getString(R.string.connect_to_service_success, event.name), null)
                            }
                            is ConnectionServiceViewModel.Event.SyncInProgress -> {
                                showMessage(getString(R.string.connect_sync_in_progress), null)
                            }
                            is ConnectionServiceViewModel.Event.Error -> {
                                showError(event.error, null)
                            }
                            is ConnectionServiceViewModel.Event.OpenConnection -> {
                                // A new dialog is created for each event, with only the connection
                                // id set before it is shown from this fragment.
                                ConnectionDetailsDialog().apply {
                                    this.connectionId = event.connectionId
                                }.show(this@ConnectionServiceFragment)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Created once and shared by every row. getDateInstance picks the default locale in effect
         * when the companion is first initialised.
         */
        val dateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.FULL)
    }

    class ConnectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // Looks up a child view of the item and fails like a generated view binding when it is missing.
        private fun <T : View> findRequiredView(id: Int): T =
            itemView.findViewById<T>(id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + itemView.resources.getResourceName(id)
                )

        /**
         * Sets every view from the item on each bind, with visibility set both ways and new click
         * listeners, so a recycled holder keeps nothing from the item it showed before.
         */
        fun bindItem(fragment: ConnectionServiceFragment, item: ConnectionServiceViewModel.UiState.Item) {
            val activeSince: TextView = findRequiredView(R.id.activeSince)
            val activityVisibilitySetting: LinearLayout = findRequiredView(R.id.activityVisibilitySetting)
            val connectButton: MaterialButton = findRequiredView(R.id.connect)
            findRequiredView<LinearLayout>(R.id.content)
            val currentVisibility: TextView = findRequiredView(R.id.currentVisibility)
            val disconnectButton: MaterialButton = findRequiredView(R.id.disconnect)
            findRequiredView<MaterialDivider>(R.id.divider)
            val lastSync: TextView = findRequiredView(R.id.lastSync)
            val logo: ImageView = findRequiredView(R.id.logo)
            val logoFallback: TextView = findRequiredView(R.id.logoFallback)
            val stability: TextView = findRequiredView(R.id.stability)
            val syncAll: TextView = findRequiredView(R.id.syncAll)
            val tracksSynced: TextView = findRequiredView(R.id.tracksSynced)

            // The image is always shown and the text fallback always hidden, though the fallback
            // text is still set to the item name.
            logo.setDrawableIfChanged(ImageSource.Resource(item.logo))
            logo.isVisible = true
            logoFallback.text = item.name
            logoFallback.isGone = true
            stability.text = item.stability
            // isInvisible keeps the view's space, so rows with and without a stability label keep
            // the same layout. Connect and disconnect swap the same way, so exactly one of the two
            // is visible.
            stability.isInvisible = item.stability == null
            disconnectButton.isInvisible = !item.isConnected
            connectButton.isInvisible = item.isConnected
            syncAll.isVisible = item.showSyncAll
            // With no visibility value the whole setting row is removed from the layout, and
            // currentVisibility below gets null text.
            activityVisibilitySetting.isGone = item.visibility == null

            // A null tracksSynced picks the plural for 0 and passes null as the format argument,
            // but the view is then hidden. With 3 synced tracks, quantity 3 selects the plural
            // form and 3 is formatted into it.
            tracksSynced.text = itemView.context.resources.getQuantityString(
                R.plurals.connect_number_of_synced_tracks,
                item.tracksSynced ?: 0,
                item.tracksSynced
            )
            tracksSynced.isVisible = item.tracksSynced != null

            // Dates arrive as Instant values and are turned into Date for the shared FULL
            // formatter. When there is no date the view is hidden, so the text built with a null
            // argument is never seen.
            activeSince.text = itemView.context.getString(
                R.string.connect_connection_active_since,
                item.activeSince?.let { dateFormat.format(Date.from(it)) }
            )
            activeSince.isVisible = item.activeSince != null

            // Built by joining the title and the formatted date with a space, not from one format
            // string. isGone also frees the view's space when there is no last update.
            lastSync.text = "${itemView.context.getString(R.string.title_last_update)} ${
                item.lastUpdate?.let { dateFormat.format(Date.from(it)) }
            }"
            lastSync.isGone = item.lastUpdate == null

            // Each listener captures this bind's item, so the id and name sent to the view model
            // belong to the row as it is currently shown.
            connectButton.setOnClickListener { fragment.viewModel.clickedConnect(item.id) }
            disconnectButton.setOnClickListener { fragment.viewModel.disconnectConnection(item.id, item.name) }
            syncAll.setOnClickListener { fragment.viewModel.syncAll() }
            activityVisibilitySetting.setOnClickListener {
                fragment.viewModel.showClickedVisibility(item.id)
            }

            // VisibilityLabels.labelRes maps the non-null visibility to a string resource. A null
            // visibility leaves the label empty while its row is gone.
            val activityVisibilityText = if (item.visibility != null) {
                itemView.context.getString(VisibilityLabels.labelRes(item.visibility))
            } else null
            currentVisibility.text = activityVisibilityText
        }

        companion object {
            const val viewType = 0
        }
    }

    /**
     * Runs when the fragment is constructed, before any view exists, and leaves the adapter with
     * an empty viewHolderTypes list.
     */
    init {
        with(adapter) {
            viewHolderTypes = emptyList()
        }
    }
}
