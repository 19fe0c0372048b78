package unnamed

import java.io.IOException
import javax.net.ssl.SSLSocket

/**
 * Platform-specific operations for a `javax.net.ssl` provider.
 */
internal interface SocketAdapter2 {
    /** Returns true if the current runtime is supported. */
    fun isSupported(): Boolean

    /** Returns the negotiated protocol, or null if no protocol was negotiated. */
    @Throws(NoSuchMethodException::class)
    fun getSelectedProtocol(socket: SSLSocket): String?

    @Throws(IOException::class, NoSuchMethodException::class)
    fun configureProtocols(
        socket: SSLSocket,
        hostname: String,
        protocols: List<*>,
    )

    /**
     * Only match SSL sockets that are compatible with this adapter.
     */
    fun matchesSocket(socket: SSLSocket): Boolean
}
