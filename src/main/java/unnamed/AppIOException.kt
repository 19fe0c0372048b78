/*
 * Signals an I/O failure as an IOException that carries only a message.
 */
package unnamed

import java.io.IOException

class AppIOException(
    message: String,
) : IOException(message)
