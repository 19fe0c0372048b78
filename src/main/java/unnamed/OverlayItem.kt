package unnamed

/** An entry of the map overlay picker; every variant has an id that keys the list. */
abstract class OverlayItem {
    abstract val id: Long
}
