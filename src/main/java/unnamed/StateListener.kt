package unnamed

internal interface StateListener {
    /**
     * Receives the XmlWriter to act on for each event.
     */
    public fun onEvent(writer: XmlWriter)
}
