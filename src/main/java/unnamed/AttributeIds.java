/*
 * Keeps the ids of colorPrimary and colorSecondary in one array, in that order.
 */
package unnamed;

public abstract class AttributeIds {
    public static final int[] ATTRIBUTE_IDS = {R.attr.colorPrimary, R.attr.colorSecondary};
}
