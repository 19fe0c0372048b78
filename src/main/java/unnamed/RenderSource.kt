package unnamed

/**
 * Source that FilteredSource wraps and stands for; its callers use it only as a type.
 */
interface RenderSource
