/*
 * Holds one Photo as a placeholder variant, printed as Photo(photo=...).
 */
package unnamed

data class PhotoContent(
    val photo: Photo,
) : PlaceholderBase() {
    override fun toString(): String = "Photo(photo=$photo)"
}
