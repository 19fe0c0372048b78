// Written from their caller, HomeFeedAdapter (the discovery list's adapter): its rows beside SwipeItem and the items
// its image preloading reads. Each row's id doubles as its stable id (the adapter's getItemId).
package unnamed

/** The page's header row. */
data class HeaderRow(val id: Long) : TimestampSource2(), DiscoveryViewModel.Item {
    override fun getTimestamp(): Long = id
}

/** The search field row. */
data class SearchRow(val id: Long) : TimestampSource2(), DiscoveryViewModel.Item {
    override fun getTimestamp(): Long = id
}

/** The greeting row. */
data class GreetingRow(val id: Long) : TimestampSource2(), DiscoveryViewModel.Item {
    override fun getTimestamp(): Long = id
}

/** The row under the last section. */
data class FooterRow(val id: Long) : TimestampSource2(), DiscoveryViewModel.Item {
    override fun getTimestamp(): Long = id
}

/** A tours section shown as a banner: its title and the photo of its first tour. */
data class Banner(val id: Long, val title: String, @JvmField val photo: TourItem2) : TimestampSource2(), DiscoveryViewModel.Item {
    override fun getTimestamp(): Long = id
}

/** A geo objects section: its title and the objects' markers, shown as a swipe row of cards. */
data class MarkerSection(val id: Long, val title: String, @JvmField val markers: List<Marker6>) :
    TimestampSource2(), DiscoveryViewModel.Item {
    override fun getTimestamp(): Long = id
}

/** A banner's photo to preload. */
class BannerPreload(@JvmField val photo: TourItem2) : SwipeBase()

/** A geo object card's image to preload. */
class MarkerPreload(@JvmField val marker: Marker6) : SwipeBase()
