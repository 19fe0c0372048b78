package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Sheet configs shared by the fragments under one parent; the last one is applied. */
class BottomSheetViewModel(initialConfig: BottomSheetConfig) : ViewModel() {
    private val _sheetStates = MutableStateFlow(listOf(initialConfig))
    val sheetStates: StateFlow<List<BottomSheetConfig>> = _sheetStates

    // Replaces the last config with a copy changed by block.
    fun updateDisplaySettings(block: DisplaySettings.() -> Unit) {
        val states = _sheetStates.value
        val s = DisplaySettings(states.last()).apply(block)
        _sheetStates.value = states.dropLast(1) +
            BottomSheetConfig(s.width, s.visible, s.height, s.enabled, s.scale, s.active, s.locked, s.animated, s.clipped, s.pinned)
    }
}

class BottomSheetViewModelFactory(private val initialConfig: BottomSheetConfig) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = BottomSheetViewModel(initialConfig) as T
}
