/*
 * Immutable prompt description; titleIcon and closeable default to null and false.
 */
package unnamed

data class GenericInfo(
    val identifier: PromptType,
    val image: LayoutUtils?,
    val title: UiText,
    val info: ResourceRef2,
    val titleIcon: IconHolder? = null,
    val closeable: Boolean = false,
)
