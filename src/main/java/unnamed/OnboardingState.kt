package unnamed

/** Where the onboarding stands: the welcome, one of its pages, or gone through. */
sealed interface OnboardingState

/** The welcome, before the first page. */
object InitialState : OnboardingState

/** The page of [tab]. */
data class TabSelected(val tab: Tab) : OnboardingState

/** Gone through: the onboarding closes. */
object Completed : OnboardingState
