/*
 * Records whether an address is connected; toString prints it as Connected.
 */
package unnamed

data class ConnectionState(val address: String, val connected: Boolean) : ConnectionEvent {
    override fun toString(): String = "Connected(address=$address, connected=$connected)"
}
