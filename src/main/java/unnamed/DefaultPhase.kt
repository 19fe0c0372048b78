package unnamed

/** The startup phase the splash screen waits on (MainNavigationHandler keeps the splash while the phase is this one). */
object DefaultPhase : StartupPhase
