/*
 * Shows a pull-to-refresh list of connection services and reacts to one-off events from a view
 * model shared with the host activity. onViewCreated starts three collectors. The first mirrors
 * the refreshing flag into the spinner. The second pushes each state's items into the adapter. The
 * third handles events by opening a custom tab, showing a message or opening the settings dialog.
 * ItemViewHolder.bind fills one row from a ConnectionItem and gives its buttons click listeners
 * that hold both the fragment and the item.
 */
package com.brinefen.tour.app.screen.connectionService

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsClient
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bk.CustomTabsHelper
import com.brinefen.tour.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.divider.MaterialDivider
import fc.applyInsets
import gc.ItemAdapter
import gk.ActivityVisibilityClickListener
import gk.BaseFragment
import gk.ConnectClickListener
import gk.ConnectionSettingsDialog
import gk.CustomTabsLauncher
import gk.DisconnectClickListener
import gk.InsetsListener
import gk.RefreshListener
import gk.SyncAllClickListener
import gk.WebViewServiceConnection
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import mv.ImageLoader
import mv.ImageSource
import mv.MessageDisplay
import mv.launchAndCollectLatestIn
import mv.stringRes
import qs.TourVisibility
import sg.show
import timber.log.Timber

class ConnectionServiceFragment : BaseFragment(R.layout.fragment_connection_services) {

    /**
     * Scoped to the activity, so every fragment of the same activity gets the same view model
     * instance, and its state outlives this fragment's view.
     */
    private val viewModel by activityViewModels<ConnectionServiceViewModel>()
    /**
     * Created with the fragment and starting empty, so the list shows nothing until the first
     * state emission reaches adapter.update.
     */
    private val adapter = ItemAdapter<ConnectionServiceViewModel.State.ConnectionItem>().apply {
        items = ArrayList<ConnectionServiceViewModel.State.ConnectionItem>().toMutableList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The result is discarded; the call only makes onViewCreated throw if the layout lacks
        // this view.
        view.findRequiredView<TextView>(R.id.infoView)
        val recyclerView = view.findRequiredView<RecyclerView>(R.id.recyclerview)
        recyclerView.adapter = adapter
        // Assumes the layout's root view is the SwipeRefreshLayout; any other root type fails here
        // with a ClassCastException.
        val refreshLayout = (view as SwipeRefreshLayout).apply {
            setOnRefreshListener(RefreshListener(this@ConnectionServiceFragment))
        }

        // Mapping to the flag and dropping repeats means the spinner is set only when refreshing
        // changes, not on every change to the item list.
        launchAndCollectLatestIn(viewModel.state.map { it.isRefreshing }.distinctUntilChanged()) {
            refreshLayout.isRefreshing = it
        }

        recyclerView.applyInsets(InsetsListener(view, this))

        // Unlike the spinner collector, this one passes Lifecycle.State.CREATED explicitly instead
        // of relying on the helper's default.
        launchAndCollectLatestIn(viewModel.state, Lifecycle.State.CREATED) {
            adapter.update(it.items, null, null)
        }

        launchAndCollectLatestIn(viewModel.events, Lifecycle.State.CREATED) { event ->
            when (event) {
                is ConnectionServiceViewModel.ConnectionEvent.OpenWebView -> {
                    val url = event.url
                    val name = event.name

                    Timber.d("openWebView for $name($url)")

                    // When the fragment is no longer attached, activity is null and the event is
                    // dropped without any message.
                    val context = activity ?: return@launchAndCollectLatestIn

                    // Both a missing browser and a failure while binding end in onFailure, which
                    // picks the message by exception type.
                    runCatching {
                        // A null package means no browser offering custom tabs was found; throwing
                        // the dedicated exception gives that case its own user-facing text.
                        val packageName = CustomTabsHelper.getPackageName(context)
                            ?: throw CustomTabsLauncher.CustomTabsNotFoundException

                        val customTabsConnection = WebViewServiceConnection(context, url)
                        val applicationContext = context.applicationContext
                        // Binding with the application context keeps the service connection from
                        // being tied to the activity; the URL is handed to the connection to use
                        // once it is connected.
                        CustomTabsClient.bindCustomTabsService(applicationContext, packageName, customTabsConnection)
                    }.onFailure { ex ->
                        when (ex) {
                            is CustomTabsLauncher.CustomTabsNotFoundException -> {
                                Timber.e(ex, "Failed to open webview for $name($url)")
                                MessageDisplay.showErrorMessage(this@ConnectionServiceFragment, getString(R.string.connect_browser_error))
                            }
                            else -> {
                                Timber.w(ex, "Failed to open webview for $name($url)")
                                MessageDisplay.showError(this@ConnectionServiceFragment, ex, null)
                            }
                        }
                    }
                }
                is ConnectionServiceViewModel.ConnectionEvent.ConnectSuccess -> {
                    MessageDisplay.showMessage(this@ConnectionServiceFragment, getString(R.string.connect_to_service_success, event.name), null)
                }
                is ConnectionServiceViewModel.ConnectionEvent.SyncInProgress -> {
                    MessageDisplay.showMessage(this@ConnectionServiceFragment, getString(R.string.connect_sync_in_progress), null)
                }
                is ConnectionServiceViewModel.ConnectionEvent.Error -> {
                    MessageDisplay.showError(this@ConnectionServiceFragment, event.throwable, null)
                }
                is ConnectionServiceViewModel.ConnectionEvent.ConnectionSettings -> {
                    // The connection id must be set on the dialog before show so it knows which
                    // connection to edit.
                    ConnectionSettingsDialog().apply {
                        connectionId = event.connectionId
                    }.show(this@ConnectionServiceFragment)
                }
            }
        }
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(host: ConnectionServiceFragment, item: ConnectionServiceViewModel.State.ConnectionItem) {
            // Every view is looked up again on each bind; the holder caches nothing between binds.
            val activeSince = itemView.findRequiredView<TextView>(R.id.activeSince)
            val activityVisibilitySetting = itemView.findRequiredView<LinearLayout>(R.id.activityVisibilitySetting)
            val connect = itemView.findRequiredView<MaterialButton>(R.id.connect)
            // Lookups whose result is unused only check that the row layout contains these views.
            itemView.findRequiredView<LinearLayout>(R.id.content)
            val currentVisibility = itemView.findRequiredView<TextView>(R.id.currentVisibility)
            val disconnect = itemView.findRequiredView<MaterialButton>(R.id.disconnect)
            itemView.findRequiredView<MaterialDivider>(R.id.divider)
            val lastSync = itemView.findRequiredView<TextView>(R.id.lastSync)
            val logo = itemView.findRequiredView<ImageView>(R.id.logo)
            val logoFallback = itemView.findRequiredView<TextView>(R.id.logoFallback)
            val stability = itemView.findRequiredView<TextView>(R.id.stability)
            val syncAll = itemView.findRequiredView<TextView>(R.id.syncAll)
            val tracksSynced = itemView.findRequiredView<TextView>(R.id.tracksSynced)

            val context = itemView.context
            val activityVisibility: TourVisibility? = item.visibility

            ImageLoader.load(logo, ImageSource.Resource(item.logo))
            // The logo is always shown and the fallback always hidden, although the fallback still
            // receives the service name.
            logo.isVisible = true
            logoFallback.isVisible = false
            logoFallback.text = item.name
            // isInvisible keeps the view's space, whereas isVisible = false removes it. Connect
            // and disconnect therefore swap in the same slot without moving the rest of the row.
            stability.isInvisible = item.stability == null
            stability.text = item.stability
            disconnect.isInvisible = !item.connected
            connect.isInvisible = item.connected
            syncAll.isVisible = item.canSync
            activityVisibilitySetting.isVisible = activityVisibility != null
            tracksSynced.isVisible = item.tracksSynced != null
            // With tracksSynced = 3, quantity 3 picks the plural form, and 3 is the format
            // argument. With null, quantity 0 is used, but the view is already hidden.
            tracksSynced.text = context.resources.getQuantityString(R.plurals.connect_number_of_synced_tracks, item.tracksSynced ?: 0, item.tracksSynced)
            activeSince.isVisible = item.activeSince != null
            // The Instant goes through Date.from into the shared full-style format. When
            // activeSince is null the text is still built, but the view stays hidden.
            activeSince.text = context.getString(R.string.connect_connection_active_since, item.activeSince?.let { dateFormat.format(Date.from(it)) })
            lastSync.isVisible = item.lastUpdate != null
            // Joins the title and the formatted date with one space. A null date leaves the row
            // hidden by the line above.
            lastSync.text = String.format("%s %s", context.getString(R.string.title_last_update), item.lastUpdate?.let { dateFormat.format(Date.from(it)) })

            connect.setOnClickListener(ConnectClickListener(host, item))
            disconnect.setOnClickListener(DisconnectClickListener(host, item))
            syncAll.setOnClickListener(SyncAllClickListener(host, item))
            activityVisibilitySetting.setOnClickListener(ActivityVisibilityClickListener(host, item))

            // A null visibility leaves this text null, matching the setting row hidden earlier in
            // bind.
            currentVisibility.text = activityVisibility?.stringRes?.let { context.getString(it) }
        }
    }

    companion object {
        /**
         * Shared by every row. It uses the default locale in effect when the companion object is
         * first initialized.
         */
        val dateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.FULL)
    }
}

/** Looks up a required view inside this layout and fails with the missing resource name if it is absent. */
private fun <T : View> View.findRequiredView(id: Int): T =
    findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
