/*
 * Drives app startup. On creation it launches one StartupLoader and then calls reload. reload
 * launches a second loader that may trigger the permissions flow, but only when the network is
 * connected; otherwise it sends StartupEvent(false). Events pass through an unlimited channel that
 * is exposed as state.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class StartupViewModel(
	private val context: Context,
	private val settings: ListRepository,
	private val preferences: PlaylistDao,
	private val repository: LocationFlow,
	private val eventFlow: ImageStoreContract,
	private val dataSource: CancellableRequest
) : ViewModel() {

	val channel = Channel<StartupEvent>(Channel.UNLIMITED)
	val state = channel.receiveAsFlow()
	val permissionLevel = MutableStateFlow<Any?>(null)
	/**
	 * This is the same flow object as permissionLevel, not a copy.
	 */
	val locationLevel = permissionLevel
	val notificationsEnabled = MutableStateFlow<Boolean?>(false)

	private val lastEmitted = Long.MIN_VALUE

	init {
		viewModelScope.launch(block = StartupLoader(this))
		reload()
	}

	fun reload() {
		if (!ConnectivityUtils.isNetworkConnected(context)) {
			StartupEvent(false).let(channel::trySend)
			return
		}
		viewModelScope.launch(block = StartupLoader(
			viewModel = this,
			canTriggerPermissionsFlow = true
		))
	}
}
