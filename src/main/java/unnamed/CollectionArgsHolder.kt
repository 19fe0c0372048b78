package unnamed

/** Arguments of the discovery collection screen. */
interface CollectionArgsHolder {
    val collectionId: String
    val tours: List<BasicTour>
}
