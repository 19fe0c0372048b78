package unnamed

/** State that StateContent renders as loading, error, placeholder or list. */
interface ListUiState
