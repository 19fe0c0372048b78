package unnamed

/** Supertype of Loadable and ObservableErrorHandler; callers use it only as a type. */
interface Observable
