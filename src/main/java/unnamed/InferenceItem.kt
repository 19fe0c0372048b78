package unnamed

/** An item that a page source emits. */
interface InferenceItem
