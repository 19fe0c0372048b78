/*
 * Exposes one read-only ItemInfo for types that carry a single item.
 */
package unnamed

public interface ItemHolder {
    public val item: ItemInfo
}
