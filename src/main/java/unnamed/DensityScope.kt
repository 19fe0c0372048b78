package unnamed

/**
 * Declares no members of its own; everything comes from ComposeViewState.
 */
interface DensityScope : ComposeViewState
