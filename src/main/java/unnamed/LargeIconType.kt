/*
 * A legend item that pairs an icon with text. The secondary constructor builds both from integer
 * ids.
 */
package unnamed

data class LargeIconType(
    val icon: IconHolder,
    val text: UiText,
) : LegendItem() {

    constructor(iconId: Int, textId: Int) : this(
        IconHolder(iconId),
        ResourceRef2(textId),
    )
}
