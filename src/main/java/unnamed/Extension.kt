package unnamed

/** A pluggable handler; [DeepLinkHandler] is one. */
interface Extension
