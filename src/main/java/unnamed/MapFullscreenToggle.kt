package unnamed

/** Host that switches the map between fullscreen and normal layout. */
interface MapFullscreenToggle {
    fun toggleMapFullscreen()
}
