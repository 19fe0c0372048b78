package unnamed

/**
 * Unchecked exception carrying the reported message.
 */
class ReportedException(message: String) : RuntimeException(message)
