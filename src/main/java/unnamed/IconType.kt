/*
 * Defines a legend item that pairs an icon holder with its UI text.
 */
package unnamed

data class IconType(
    val icon: IconHolder,
    val text: UiText,
) : LegendItem()
{
    /**
     * Builds both parts from resource ids and wraps the text id as a resource reference.
     */
    constructor(resId: Int, textResId: Int) : this(
        icon = IconHolder(resId),
        text = ResourceRef2(textResId),
    )
}
