package unnamed

/** The start's status once its steps have run without failing (the main view state's status). */
object StartedState : ResultState()
