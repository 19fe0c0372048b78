package unnamed

/** The startup phase once the start's steps have run: the splash can route (see StartupStateHolder). */
object ReadyPhase : StartupPhase
