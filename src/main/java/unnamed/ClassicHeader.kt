/*
 * Header model holding title, subtitle, and close button visibility and placement.
 */
package unnamed

data class ClassicHeader(
    val title: String,
    val subtitle: String,
    val closeButtonVisibility: ButtonVisibility,
    val closeButtonPosition: ButtonPosition
) : HeaderModel
