// Written from their caller, CacheSettingsFragment (the main copy): the cache settings' view model, its state, events and
// error kinds (its two helpers, collectOnLifecycle and applyTitle, are in FragmentLaunches.kt). Deleting the map cache
// empties MapLibre's resource cache folder, maplibre_cache, which MapCacheSetup sets up in the app's files (tiles, glyphs, sprites); MapLibre's own clearing is
// native, which doesn't run here, so the folder's files are deleted directly. The snackbar names the size they held.
package unnamed

import android.content.Context
import android.text.format.Formatter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

enum class CacheErrorKind { MAP_CACHE, MAP_TILES, CLEAR_ALL, UNKNOWN }

data class CacheState(val isLoading: Boolean = false, val error: CacheErrorKind? = null)

sealed interface CacheEvent {
    data class ShowSnackbar(val text: String) : CacheEvent
}

/** Built by ScreenViewModelComponent over the app's context. */
class CacheSettingsViewModel(private val context: Context) : ViewModel() {
    private val mutableState = MutableStateFlow(CacheState())
    val state: StateFlow<CacheState> = mutableState
    private val eventChannel = Channel<CacheEvent>(Channel.BUFFERED)
    val events: Flow<CacheEvent> = eventChannel.receiveAsFlow()

    /** Deletes the files in MapLibre's cache folder; a failure shows as the map cache's error. */
    fun deleteMapCache() {
        Timber.d("Request to clear map cache")
        mutableState.value = CacheState(isLoading = true)
        viewModelScope.launch {
            val freed = withContext(Dispatchers.IO) {
                runCatching {
                    val files = File(context.filesDir, "maplibre_cache").listFiles().orEmpty()
                    files.sumOf { dir -> dir.walkBottomUp().filter { it.isFile }.sumOf { it.length() } }.also {
                        files.forEach { check(it.deleteRecursively()) { "Could not delete $it" } }
                    }
                }
            }
            freed.onSuccess {
                mutableState.value = CacheState()
                eventChannel.send(CacheEvent.ShowSnackbar(context.getString(R.string.cache_map_cache_deleted, Formatter.formatShortFileSize(context, it))))
            }.onFailure {
                Timber.w(it, "Clearing the map cache failed")
                mutableState.value = CacheState(error = CacheErrorKind.MAP_CACHE)
            }
        }
    }
}

/** The generated Hilt base of CacheSettingsFragment, which the tree lacks: Hilt's view-model factory; nothing to inject. */
abstract class Hilt_CacheSettingsFragment(contentLayoutId: Int) : BaseFragment(contentLayoutId) {
    override fun injectMembers() {}
}
