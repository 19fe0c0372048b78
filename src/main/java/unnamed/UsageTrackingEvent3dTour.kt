/*
 * An event keyed by its action; withItems returns a new event with the given metadata and leaves
 * this one unchanged.
 */
package unnamed

data class UsageTrackingEvent3dTour(
  val action: String,
  override val metadata: List<*>?,
) : MetadataHolder {
  override val key: String get() = action
  override fun withItems(newMetadata: ArrayList<*>): MetadataHolder {
    return UsageTrackingEvent3dTour(action, newMetadata)
  }
}
