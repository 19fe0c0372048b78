package unnamed

/** Startup state injected into MainActivity; its callers use it only as a type. */
interface StartupStateHolder
