package unnamed

/**
 * A navigation request that a screen's view model emits and its fragment carries out. The tour detail's view model sends
 * them into its event channel (the first commit's NavigateToStart, OpenWeatherDetailKey), so they are its events too.
 */
abstract class NavigationEvent : TourDetailsEvent
