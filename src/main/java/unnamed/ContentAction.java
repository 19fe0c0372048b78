/*
 * Enum of two content actions, View and Share, in that ordinal order.
 */
package unnamed;

public enum ContentAction {
    View,
    Share
}
