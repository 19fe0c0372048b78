/*
 * IOException for an HTTP/2 stream reset that keeps the ErrorCode and includes it in its message.
 */
package unnamed

import java.io.IOException

internal class StreamResetException(public final val errorCode: okhttp3.internal.http2.ErrorCode) : IOException("stream was reset: " + errorCode)
