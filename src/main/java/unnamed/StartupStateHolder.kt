package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The start's steps (StartupSteps): [phase] is DefaultPhase until they have run, then ReadyPhase. The main view
 * model's startup state (StartupUiState) follows it, and the system splash stays while it is DefaultPhase
 * (MainNavigationHandler.shouldKeepOnScreen).
 */
interface StartupStateHolder {
    val phase: StateFlow<StartupPhase>

    /** How many times the app has started, this start included; null until counted. */
    val startCount: StateFlow<Int?>
}
