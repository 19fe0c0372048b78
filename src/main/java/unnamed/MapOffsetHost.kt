package unnamed

/** Host that takes the map's bottom offset. */
interface MapOffsetHost {
    fun setMapBottomOffset(offset: Int)
}
