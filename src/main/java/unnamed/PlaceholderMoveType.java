/*
 * Lists the three kinds of move that involve placeholder items.
 */
package unnamed;

public enum PlaceholderMoveType {
    ITEM_TO_PLACEHOLDER,
    PLACEHOLDER_TO_ITEM,
    PLACEHOLDER_POSITION_CHANGE;

    PlaceholderMoveType() {
    }
}
