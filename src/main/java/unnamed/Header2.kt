/*
 * Header item pairing a header style with its close button.
 */
package unnamed

public data class Header2(
    val style: HeaderStyle,
    val closeButton: CloseButton,
) : HeaderItem
