package unnamed

interface EventListener2 : Observable2 {
    /**
     * Called once per event, and each call receives a single kzb item.
     */
    fun onEvent(item: kzb)
}
