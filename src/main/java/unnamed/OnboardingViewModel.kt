package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The onboarding's steps (OnboardingFragment): the welcome, then a page a tab, then done, which is stored
 * (OnboardingStore), so the splash routes past the onboarding from then on.
 */
class OnboardingViewModel(application: Application) : AndroidViewModel(application) {
    private val store = EntryPointAccessors.fromApplication(application, StartupDependencies::class.java).onboardingStore()

    val mutableState = MutableStateFlow<OnboardingState>(InitialState)

    val stateFlow: StateFlow<OnboardingState> = mutableState

    /** Emits when the current step is to be shown again (a permission was answered). */
    val refreshes = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Moves to the next step: the first page after the welcome, the next page, or done after the last one. */
    fun next() {
        val next = when (val state = mutableState.value) {
            InitialState -> TabSelected(Tab.entries.first())
            is TabSelected -> Tab.entries.getOrNull(state.tab.ordinal + 1)?.let { TabSelected(it) } ?: Completed
            Completed -> Completed
        }
        if (next == Completed) {
            store.setCompleted()
        }
        mutableState.value = next
    }

    /** Moves back a step (the back key); false at the welcome, which has none before it. */
    fun previous(): Boolean {
        val state = mutableState.value as? TabSelected ?: return false
        mutableState.value = Tab.entries.getOrNull(state.tab.ordinal - 1)?.let { TabSelected(it) } ?: InitialState
        return true
    }

    fun refresh() {
        refreshes.tryEmit(Unit)
    }
}
