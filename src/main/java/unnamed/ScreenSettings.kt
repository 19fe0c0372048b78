package unnamed

/**
 * The settings held by ScreenDependencies; its callers use it only as a type.
 */
interface ScreenSettings
