// Written from their caller, LogFragment (the main copy), whose content and view model no file holds: the log screen
// shows the app's log (the file appender's latest.log in the logs folder, as LoggingInitializer sets it up) and shares
// the log export (LogExporter's zip) through the app's file provider. Its back button presses back (DispatchingLambda
// kind 19), a message shows as a snackbar on the fragment's view (MultiCaseSuspendLambda2 case 8). The databases that
// hand their files to a debug export (DatabaseFilesProvider) are the export's snapshot source.
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.settings.ui.about.LogFragment
import com.google.android.material.snackbar.Snackbar
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

/** The export's snapshots of the databases that hand their files to it, each under its display name. */
class DatabaseSnapshotSource(private val databases: List<DatabaseFilesProvider>) : SnapshotSource {
    override suspend fun collectSnapshots(request: ExportRequest2): List<Any> =
        databases.flatMap { it.getDatabaseFiles(request) }.map { DatabaseSnapshot(it.displayName, it.file) }
}

/** Built by ScreenViewModelComponent over the app's files and its log export. */
class LogViewModel(private val context: Context, private val exporter: ExportService) : ViewModel() {
    /** The lines of the current log file, null until read. */
    val log: StateFlow<List<String>?> = flow { emit(File(context.filesDir, "logs/latest.log").takeIf { it.exists() }?.readLines().orEmpty()) }
        .flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    private val messageChannel = Channel<String>(Channel.BUFFERED)
    val messages: Flow<String> = messageChannel.receiveAsFlow()
    private val shareChannel = Channel<Intent>(Channel.BUFFERED)
    val shares: Flow<Intent> = shareChannel.receiveAsFlow()

    /** Writes the full export (logs, databases, summary) under the app's version and offers it to other apps as a zip. */
    fun share() {
        viewModelScope.launch {
            exporter.exportArchive(TrackingLevel.Full, "${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})").mapCatching { archive ->
                // The authority is the package name plus ".fileprovider", as the track-backup zip's share names it.
                val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", archive)
                val send = Intent(Intent.ACTION_SEND).setType("application/zip").putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                Intent.createChooser(send, context.getString(R.string.logs_share))
            }.onSuccess { shareChannel.send(it) }.onFailure {
                Timber.w(it, "Unable to export the logs")
                messageChannel.send(context.getString(R.string.logs_export_failed))
            }
        }
    }
}

/** LogFragment's compose content (mode 0, the one its caller passes): the log screen. */
class LogFragmentContent(private val fragment: LogFragment, private val mode: Int) : (Composer, Int) -> Unit {
    private val screen: @Composable () -> Unit = { LogScreen(fragment) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (mode == 0) (screen as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun LogScreen(fragment: LogFragment) {
    val viewModel = remember { ViewModelProvider(fragment)[LogViewModel::class.java] }
    val lines by viewModel.log.collectAsState()
    LaunchedEffect(viewModel) {
        launch { viewModel.shares.collect { fragment.startActivity(it) } }
        viewModel.messages.collect { message -> fragment.view?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() } }
    }
    AppTheme {
        Column(Modifier.fillMaxSize()) {
            TopAppBar(
                title = { Text(stringResource(R.string.logs_title)) },
                navigationIcon = {
                    IconButton(onClick = { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.logs_back))
                    }
                },
                actions = { TextButton(onClick = viewModel::share) { Text(stringResource(R.string.logs_share)) } },
            )
            LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                if (lines?.isEmpty() == true) item { Text(stringResource(R.string.logs_empty)) }
                items(lines.orEmpty()) { Text(it, fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.bodySmall) }
            }
        }
    }
}
