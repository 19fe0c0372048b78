package unnamed

/**
 * The text is fixed, so scope never shows up in logs.
 */
data class ConnectedState(
    val scope: CoroutineScopeHandle
) : ConnectionStatus() {
    override fun toString(): String {
        return "Connected"
    }

}
