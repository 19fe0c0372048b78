package unnamed

/**
 * Present when the app runs under Robolectric; see [RobolectricDetector.robolectric].
 */
class RobolectricEnvironment
