/*
 * Turns queued TestDetailsEvent values into TestDetailsState updates that a UI can observe. On
 * construction one coroutine in viewModelScope fetches a session from source, then collects the
 * event channel one event at a time. Each event first raises the loading overlay and then clears
 * it along with a new result. Load and Error both call sendData on the session, Error with an
 * extra placeholder parameter, and rewrite the text after the last dot of the mapped value. Ok
 * sets a fixed result.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EventStateViewModel(
    private val source: AuthApi2,
) : ViewModel() {
    /**
     * Unlimited buffer, so events queue rather than being dropped while an earlier one is still
     * being handled.
     */
    private val events = Channel<TestDetailsEvent>(Channel.UNLIMITED)
    private val eventFlow = events.receiveAsFlow()
    private val mutableState = MutableStateFlow(TestDetailsState(null, false, false))
    val state = mutableState as StateFlow<TestDetailsState>

    init {
        viewModelScope.launch {
            // Fetched once before collection starts, so no event is processed until source
            // returns, and every event reuses this session.
            val session = source()
            eventFlow.collect {
                mutableState.update { state -> state.copy(isLoadingOverlay = true) }
                when (it) {
                    TestDetailsEvent.Load -> {
                        val result = session.map { it.sendData("test") }
                        // Example: a mapped value "a.b" becomes "a.SUCCESS"; a value without a dot
                        // is left unchanged.
                        mutableState.update { state ->
                            state.copy(
                                isLoadingOverlay = false,
                                result = result.map { it.replaceAfterLast('.', "SUCCESS") },
                            )
                        }
                    }
                    TestDetailsEvent.Error -> {
                        val result = session.map { it.sendData("test", placeholderParameter = "KaBuMm") }
                        mutableState.update { state ->
                            state.copy(
                                isLoadingOverlay = false,
                                result = result.map { it.replaceAfterLast('.', "ERROR") },
                            )
                        }
                    }
                    TestDetailsEvent.Ok -> {
                        mutableState.update { state ->
                            state.copy(
                                isLoadingOverlay = false,
                                result = UiResult.Ok("OK"),
                            )
                        }
                    }
                }
            }
        }
    }
}

sealed interface TestDetailsEvent {
    data object Load : TestDetailsEvent

    data object Error : TestDetailsEvent

    data object Ok : TestDetailsEvent
}
