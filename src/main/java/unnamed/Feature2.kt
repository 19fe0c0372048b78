/*
 * Value holding an integer icon reference, a title and an optional description; toString labels it
 * Feature.
 */
package unnamed

data class Feature2(
    val iconRes: Int,
    val title: String,
    val description: String?,
) {
    override fun toString(): String = "Feature(iconRes=$iconRes, title=$title, description=$description)"
}
