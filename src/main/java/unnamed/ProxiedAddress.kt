/*
 * Value type joining a target address, the proxy used and the resolved socket address, with
 * equality and hashing over all three.
 */
package unnamed

import java.net.InetSocketAddress
import java.net.Proxy

class ProxiedAddress(val address: Address, val proxy: Proxy, val socketAddress: InetSocketAddress) {

    override fun equals(other: Any?) =
        if (other is ProxiedAddress)
            other.address == address && other.proxy == proxy && other.socketAddress == socketAddress
        else false

    /**
     * Same result as seeding a 31-multiplier hash with 17, since 527 is 17 times 31, so equal
     * triples always hash equally.
     */
    override fun hashCode() = (((address.hashCode() + 527) * 31) + proxy.hashCode()) * 31 + socketAddress.hashCode()

    override fun toString() = buildString {
        val host = address.url.host
        val inetAddress = socketAddress.address
        val proxiedHost = inetAddress?.hostAddress?.let { AddressFormatter.format(it) }

        if (':' in host) append("[").append(host).append("]")
        else append(host)

        // The URL port is printed when it differs from the socket port, or when the host is the
        // formatted address itself, since the second part is then skipped and the port would
        // otherwise be lost.
        if (address.url.port != socketAddress.port || host == proxiedHost) {
            append(":").append(address.url.port)
        }

        if (host != proxiedHost) {
            append(if (proxy == Proxy.NO_PROXY) " at " else " via proxy ")
            // A socket address that never resolved has no InetAddress, so a placeholder stands in
            // for the host.
            if (proxiedHost == null) {
                append("<unresolved>")
            } else if (':' in proxiedHost) {
                append("[").append(proxiedHost).append("]")
            } else {
                append(proxiedHost)
            }
            append(":").append(socketAddress.port)
        }
    }
}
