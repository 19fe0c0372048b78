package unnamed

/** The feature a start opens with; the splash opens Search for a search start. */
enum class SplashFeature {
    Search,
}
