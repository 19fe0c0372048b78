package unnamed

import java.io.IOException

/**
 * IOException subtype that takes only a message and no cause.
 */
public class ReadFailedException(message: String) : IOException(message)
