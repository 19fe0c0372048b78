/*
 * An IOException for XML serialization errors, built from a message, a message with a cause, or a
 * cause alone.
 */
package unnamed

import java.io.IOException

public open class XmlSerializationException : IOException {
    public constructor(message: String) : super(message)
    public constructor(formatReading: String, e: Throwable) : super(formatReading, e)
    public constructor(e: Throwable) : super(e)
}
