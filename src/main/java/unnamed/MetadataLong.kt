/*
 * Long value labeled by its key, which also serves as the display name.
 */
package unnamed

data class MetadataLong(val key: String, val value2: Long) : Labeled3(value2) {
  override fun getDisplayName(): String = key

  override fun toString(): String = "MetadataLong(key=$key, value=$value2)"
}
