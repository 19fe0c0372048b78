package unnamed

data class IconType(
    val icon: IconHolder,
    val text: UiText,
) : ItemType()
{
    /**
     * Builds the icon and the text from resource ids.
     */
    constructor(resId: Int, textResId: Int) : this(
        icon = IconHolder(resId),
        text = ResourceRef(textResId),
    )
}
