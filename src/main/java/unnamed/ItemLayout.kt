package unnamed

/**
 * Defines how items are measured and laid out in a container.
 */
public interface ItemLayout {
    /**
     * Measures the items given their [measures].
     *
     * @param measures The list of measured items.
     * @param widthConstraints The constraints for the width of the container.
     * @param heightConstraints The constraints for the height of the container.
     * @param paddings The paddings of the container.
     * @param arrangements The arrangement of the container.
     * @return The measured size.
     */
    public fun measureContent(
        measures: ArrayList<Measure>,
        widthConstraints: Int,
        heightConstraints: Int,
        paddings: Int,
        arrangements: Int
    ): Int

    /**
     * Provides a hook to modify the measure of an item.
     * 
     * @param index The index of the measure.
     * @param positionX The x position of the measures.
     * @param measures The measure of the item.
     * @return The updated measure of the item.
     */
    public fun layoutItem(
        index: Int,
        positionX: Int,
        measures: ItemMeasure
    ): ItemMeasure
}
