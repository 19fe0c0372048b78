package unnamed

/**
 * The config held by ScreenDependencies; its callers use it only as a type.
 */
interface ScreenConfig
