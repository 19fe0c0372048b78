// Written from their callers (AccountStatusKt, the connected services' screen that ConnectionServiceFragment draws through
// ScreenContent): the screen's view model (Controller) over ConnectionServiceRepository, its state (AccountUiState, one
// card a service: ComposeMenuHolder with its AccountStatus), the list body, the card's content, the top bar, the
// snackbar, the visibility picker, the effects and the restart lambdas AccountStatusKt names. The tree holds no body for
// the list, the card or the picker: the card follows the service item of the merged ComposeLambda6 (mode 21: header
// row with the service and its button, the connection's details, the visibility row), the state follows the older
// ConnectionServiceViewModel (synced count, active since, last sync, full sync). A service's own authorisation page is
// assumed at touren/v2/connections/{serviceId}/authorize of the backend (no file names it).
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.FabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.brinefen.tour.network.impl.worker.ConnectionActivityVisibilityWorker
import com.brinefen.tour.R
import com.brinefen.tour.connectionService.ui.ConnectionServiceFragment
import java.text.DateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

/** What the screen asks its Controller for. */
sealed interface AccountEvent {
    data object Refresh : AccountEvent
    data class Connect(val service: ConnectionService) : AccountEvent
    data class Disconnect(val service: ConnectionService, val connection: ConnectionService.Connection) : AccountEvent
    data class EditVisibility(val connection: ConnectionService.Connection) : AccountEvent
    /** The picker's choice; null when it was dismissed. */
    data class SetVisibility(val visibility: Option?) : AccountEvent
}

/** What the Controller asks the screen to do once. */
sealed interface AccountEffect {
    data class OpenPage(val url: String) : AccountEffect
    data class ShowMessage(val text: Int, val argument: String? = null) : AccountEffect
}

/** A connection's details under its service: synced activities, active since, last sync, whether a full sync is offered. */
class AccountStatus(@JvmField val count: Int, @JvmField val label: String, @JvmField val note: String?, @JvmField val actionVisible: Boolean)

/** One service's card: its logo, name, a beta badge unless stable, and its connection's details when connected. */
class ComposeMenuHolder(
    @JvmField val service: ConnectionService,
    @JvmField val logo: Int,
    @JvmField val beta: Boolean,
    @JvmField val details: AccountStatus?,
    @JvmField val visibility: Option,
)

/** The screen's state: the services' cards, the open visibility picker, and where its events go. */
class AccountUiState(
    @JvmField val items: List<ComposeMenuHolder>,
    @JvmField val visibilityPicker: VisibilityPicker?,
    @JvmField val eventSink: (AccountEvent) -> Unit,
)

class Controller(
    private val repository: ConnectionServiceRepository,
    private val workManager: WorkManager,
    private val analytics: AnalyticsTracker2,
    private val baseUrl: String,
) : ViewModel() {
    companion object {
        /** The visibility a connection's imported activities have until the user picks another. */
        @JvmField val defaultVisibility = Option.Restricted
    }

    private val services = MutableStateFlow<List<ConnectionService>>(emptyList())
    private val picker = MutableStateFlow<VisibilityPicker?>(null)
    private val chosen = MutableStateFlow<Map<String, Option>>(emptyMap())
    val effects = Channel<AccountEffect>(Channel.UNLIMITED)

    val uiState: StateFlow<AccountUiState> = combine(services, picker, chosen) { list, open, choices ->
        AccountUiState(list.map { card(it, choices) }, open, ::onEvent)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, AccountUiState(emptyList(), null, ::onEvent))

    private fun card(service: ConnectionService, choices: Map<String, Option>): ComposeMenuHolder {
        val connection = service.connection
        val details = connection?.let {
            val format = DateFormat.getDateInstance(DateFormat.MEDIUM)
            AccountStatus(
                it.syncedActivityCount, format.format(it.createdAt), it.status?.finishedAt?.let(format::format),
                service.supportsFullSync && !it.fullSyncCompleted,
            )
        }
        return ComposeMenuHolder(
            service, R.drawable.ic_missing_image_placeholder,
            service.stability != null && service.stability != ConnectionService.STABILITY_STABLE, details,
            connection?.let { choices[it.id] } ?: defaultVisibility,
        )
    }

    fun onEvent(event: AccountEvent) {
        when (event) {
            AccountEvent.Refresh -> viewModelScope.launch { refresh() }
            is AccountEvent.Connect ->
                effects.trySend(AccountEffect.OpenPage("${baseUrl}touren/v2/connections/${event.service.id}/authorize"))
            is AccountEvent.Disconnect -> viewModelScope.launch {
                val error = repository.disconnect(event.connection.id).exceptionOrNull()
                if (error != null) {
                    Timber.w(error, "Unable to disconnect %s", event.service.vendor)
                    effects.trySend(AccountEffect.ShowMessage(R.string.connection_error))
                } else {
                    analytics.track(AnalyticsEvent("3rd_p_connect_disconnect", mapOf("service" to event.service.vendor)))
                    refresh()
                }
            }
            is AccountEvent.EditVisibility ->
                picker.value = VisibilityPicker(event.connection.id, chosen.value[event.connection.id] ?: defaultVisibility)
            is AccountEvent.SetVisibility -> {
                val open = picker.value ?: return
                picker.value = null
                val visibility = event.visibility ?: return
                // ConnectionActivityVisibilityWorker sends it, retrying until the backend takes it.
                workManager.enqueue(
                    OneTimeWorkRequest.Builder(ConnectionActivityVisibilityWorker::class.java).setInputData(
                        workDataOf("connection_id" to open.connectionId, "activity_visibility" to ActivityVisibility.entries[visibility.ordinal].name),
                    ).build(),
                )
                chosen.value = chosen.value + (open.connectionId to visibility)
            }
        }
    }

    private suspend fun refresh() {
        val result = repository.fetchServices()
        result.exceptionOrNull()?.let {
            Timber.w(it, "Unable to load connection services")
            effects.trySend(AccountEffect.ShowMessage(R.string.connection_error))
        }
        result.getOrNull()?.let { services.value = it }
    }
}

/** Opens a service's page for its authorisation, returning to the screen when it closes. */
class ContextLauncherHolder(private val context: Context, private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
    fun open(url: String) {
        launcher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}

/** The snackbar's state (the scaffold's snackbar host shows it). */
class EventSink {
    @JvmField val snackbar = SnackbarHostState()
}

/** The Controller's effects, run while the screen shows: pages open through the launcher, messages in the snackbar. */
class SuspendActionLambda(
    private val controller: Controller,
    private val holder: ContextLauncherHolder,
    private val context: Context,
    private val eventSink: EventSink,
    private val state: State<AccountUiState>,
    completion: Any?,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (effect in controller.effects) {
            when (effect) {
                is AccountEffect.OpenPage -> holder.open(effect.url)
                is AccountEffect.ShowMessage -> scope.launch {
                    eventSink.snackbar.showSnackbar(context.getString(effect.text, effect.argument))
                }
            }
        }
    }
}

/** The first load, once the screen starts. */
class ValueSuspendLambda(private val onResult: State<(ActivityResult?) -> Unit>, completion: Any?, private val mode: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onResult.value(null)
    }
}

/** A service's page closed (or the screen started): the services are fetched again. */
class UiStateMapper(private val state: State<AccountUiState>, private val mode: Byte) : (ActivityResult?) -> Unit {
    override fun invoke(result: ActivityResult?) = state.value.eventSink(AccountEvent.Refresh)
}

/** The launcher's callback, always the latest one the screen remembered. */
class LauncherCallback(private val callback: State<(ActivityResult?) -> Unit>) : (ActivityResult?) -> Unit {
    override fun invoke(result: ActivityResult?) = callback.value(result)
}

/** Back on the screen: the services are fetched again. */
class ResumeRefresh(private val state: State<AccountUiState>) : () -> Unit {
    override fun invoke() = state.value.eventSink(AccountEvent.Refresh)
}

/** The visibility picker's choice (null: dismissed). */
class VisibilityChoice(private val state: State<AccountUiState>) : (Option?) -> Unit {
    override fun invoke(visibility: Option?) = state.value.eventSink(AccountEvent.SetVisibility(visibility))
}

/** The screen's close: back from the connected services. */
class ActionInvoker2(private val fragment: ConnectionServiceFragment, private val mode: Byte) : () -> Unit {
    override fun invoke() {
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}

class VisibilityPickerState(@JvmField val visible: Boolean, @JvmField val visibility: Option, @JvmField val onSelect: (Option?) -> Unit)

object AccountScreenKt {
    /** Who may see the activities a connection brings in: one choice an option, dismissing chooses none. */
    @Composable
    @JvmStatic
    fun VisibilityPickerSheet(state: VisibilityPickerState) {
        if (!state.visible) return
        AlertDialog(
            onDismissRequest = { state.onSelect(null) },
            confirmButton = {},
            title = { Text(stringResource(R.string.connection_visibility_title)) },
            text = {
                Column {
                    for (option in Option.entries) {
                        TextButton(onClick = { state.onSelect(option) }) {
                            Text((if (option == state.visibility) "✓ " else "") + stringResource(VisibilityLabels.labelRes(option)))
                        }
                    }
                }
            },
        )
    }
}

object SpacingLocals {
    @JvmField val localSpacing = staticCompositionLocalOf { AppSpacing() }
}

/** The app's spacing scale (the screen reads it and uses the fixed values it names). */
class AppSpacing

object DurationFactory {
    /** A connected service's button: remove the connection. */
    @JvmField val actionIconContent: @Composable () -> Unit = {
        Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.connection_remove))
    }

    /** An unconnected service's button. */
    @JvmField val actionTextContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.connection_connect)) }

    /** A connection's full-sync button. */
    @JvmField val planLabelContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.connection_sync_all)) }
}

object BaseState {
    @Composable
    @JvmStatic
    fun Button(
        onClick: () -> Unit,
        modifier: Modifier? = Modifier,
        enabled: Boolean = true,
        shape: Shape? = null,
        colors: ButtonColors? = null,
        contentPadding: PaddingValues? = ButtonDefaults.ContentPadding,
        content: @Composable RowScope.() -> Unit,
    ) {
        androidx.compose.material3.Button(
            onClick, modifier ?: Modifier, enabled, shape ?: ButtonDefaults.shape, colors ?: ButtonDefaults.buttonColors(),
            contentPadding = contentPadding ?: ButtonDefaults.ContentPadding, content = content,
        )
    }
}

object ArticleTextKt {
    /** A card around [content] (a composable lambda: Java callers hand in Compose's ComposableLambda). */
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    fun Container(modifier: Modifier, content: Any) {
        val body = content as @Composable () -> Unit
        Card(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) { body() }
    }
}

/** Material 3's Scaffold under the Java name the screen calls; the slots are composable lambdas or null (empty), the body
 * a ComposableLambda of the padding. */
object ComposerSetters {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun scaffold(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        fun slot(lambda: Any?): @Composable () -> Unit = (lambda as (@Composable () -> Unit)?) ?: {}
        val body: @Composable () -> Unit = {
            Scaffold(
                modifier ?: Modifier, slot(topBar), slot(bottomBar), slot(snackbarHost), slot(floatingActionButton),
                FabPosition.End, Color(containerColor.toULong()),
                if (contentColor == 0L) Color.Unspecified else Color(contentColor.toULong()),
                contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
            ) { padding -> (content as ComposableLambda).invoke(padding, currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** The screen's top bar: its title and the close button. */
class ClickContentLambda(private val onClose: () -> Unit, private val mode: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        (topBar as ComposableLambda).invoke(onClose, composer, 0)
    }
}

// The composables the screen's Java-called classes draw, as lambdas of their arguments: compared on each call, so that a
// new state draws again (a lambda's captured values aren't compared).
private val topBar: @Composable (() -> Unit) -> Unit = { onClose -> TopBar(onClose) }
private val snackbar: @Composable (EventSink) -> Unit = { eventSink -> SnackbarHost(eventSink.snackbar) }
private val serviceList: @Composable (AccountUiState, PaddingValues) -> Unit = { state, padding -> ServiceList(state, padding) }
private val serviceCard: @Composable (ComposeMenuHolder, (AccountEvent) -> Unit) -> Unit = { item, onEvent -> ServiceCard(item, onEvent) }

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopBar(onClose: () -> Unit) {
    TopAppBar(
        title = { Text(stringResource(R.string.connection_title)) },
        navigationIcon = {
            IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.connection_close)) }
        },
    )
}

/** The scaffold's snackbar host. */
class SnackbarContent(private val eventSink: EventSink) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        (snackbar as ComposableLambda).invoke(eventSink, composer, 0)
    }
}

/** The list body: one card a service. */
class ScreenLambda(private val state: AccountUiState, private val mode: Byte) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        (serviceList as ComposableLambda).invoke(state, padding, composer, 0)
    }
}

@Composable
private fun ServiceList(state: AccountUiState, padding: PaddingValues) {
    Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
        for (item in state.items) {
            AccountStatusKt.ScreenContainer(item, state.eventSink, Modifier, currentComposer, 0)
        }
    }
}

/** A service's card: its logo and name with its button, then a connection's details and its visibility row. */
class ServiceCardContent(private val item: ComposeMenuHolder, private val onEvent: (AccountEvent) -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        (serviceCard as ComposableLambda).invoke(item, onEvent, composer, 0)
    }
}

@Composable
private fun ServiceCard(item: ComposeMenuHolder, onEvent: (AccountEvent) -> Unit) {
    val service = item.service
    val connection = service.connection
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            AccountStatusKt.InfoCard(item.logo, service.name, item.beta, Modifier, currentComposer, 0)
            Text(service.name, Modifier.weight(1f).padding(horizontal = 8.dp))
            AccountStatusKt.ActionButton(connection != null, {
                onEvent(if (connection != null) AccountEvent.Disconnect(service, connection) else AccountEvent.Connect(service))
            }, currentComposer, 0)
        }
        if (item.details != null && connection != null) {
            AccountStatusKt.StatusDetails(item.details, { onEvent(AccountEvent.Connect(service)) }, currentComposer, 0)
            AccountStatusKt.PlanLabel(item.visibility, { onEvent(AccountEvent.EditVisibility(connection)) }, currentComposer, 0)
        }
    }
}

/** The restart lambdas of AccountStatusKt's composables: each runs its composable again with the same arguments. */
class ActionButtonRestart(private val icon: Boolean, private val onClick: () -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = AccountStatusKt.ActionButton(icon, onClick, composer, ChangedFlags.updateChangedFlags(changed or 1))
}

class StatusDetailsRestart(private val status: AccountStatus, private val onAction: () -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = AccountStatusKt.StatusDetails(status, onAction, composer, ChangedFlags.updateChangedFlags(changed or 1))
}

class PlanLabelRestart(private val visibility: Option, private val onClick: () -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = AccountStatusKt.PlanLabel(visibility, onClick, composer, ChangedFlags.updateChangedFlags(changed or 1))
}

class BalloonContentLambda(
    private val item: ComposeMenuHolder, private val onEvent: (AccountEvent) -> Unit, private val modifier: Modifier,
    private val changed: Int, private val mode: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        AccountStatusKt.ScreenContainer(item, onEvent, modifier, composer, ChangedFlags.updateChangedFlags(changed or 1))
}

class ScreenScaffoldLambda(
    private val state: AccountUiState, private val eventSink: EventSink, private val onClose: () -> Unit, private val modifier: Modifier,
    private val changed: Int, private val defaults: Int, private val mode: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        AccountStatusKt.ScreenScaffold(state, eventSink, onClose, modifier, composer, ChangedFlags.updateChangedFlags(changed or 1), defaults)
}

class AccountLambda(private val onClose: () -> Unit, private val modifier: Modifier, private val changed: Int, private val mode: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        AccountStatusKt.AccountScreen(ChangedFlags.updateChangedFlags(changed or 1), composer, modifier, onClose)
}

class Label(private val mode: Byte, private val changed: Int, private val text: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = AccountStatusKt.CaptionText(text, composer, ChangedFlags.updateChangedFlags(changed or 1))
}

class StatusLambda(
    private val logo: Int, private val name: String, private val beta: Boolean, private val modifier: Modifier, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        AccountStatusKt.InfoCard(logo, name, beta, modifier, composer, ChangedFlags.updateChangedFlags(changed or 1))
}
