package unnamed

/**
 * Adds no members, so any Provider works where ComposeViewState is expected.
 */
interface Provider : ComposeViewState
