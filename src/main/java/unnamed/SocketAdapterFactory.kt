/*
 * Tests whether an SSL socket matches and builds an adapter, possibly throwing
 * NoSuchMethodException.
 */
package unnamed

import javax.net.ssl.SSLSocket

interface SocketAdapterFactory {
    fun matchesSocket(sslSocket: SSLSocket): Boolean

    @Throws(NoSuchMethodException::class)
    fun create(sslSocket: SSLSocket): SocketAdapter2
}
