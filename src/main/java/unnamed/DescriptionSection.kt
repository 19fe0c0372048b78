/*
 * Holds a detail section's text fields, every one nullable except highestPoint, plus an optional
 * line count, and passes the constant 4L to DetailSectionItem.
 */
package unnamed

data class DescriptionSection(
    val description: UiText?,
    val directions: UiText?,
    val highestPoint: OverlayTitle,
    val endPoint: UiText?,
    val alternatives: UiText?,
    val retreat: UiText?,
    val equipment: UiText?,
    val securityRemarks: UiText?,
    val tips: UiText?,
    val arrival: UiText?,
    val literature: UiText?,
    val publicTransport: UiText?,
    val parking: UiText?,

    val numberOfTextLinesToShow: Int?,
) : DetailSectionItem(4L)
