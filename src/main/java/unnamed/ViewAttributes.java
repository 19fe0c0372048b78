/*
 * Holds three attribute-id arrays, with five, one and one entries respectively.
 */
package unnamed;

public abstract class ViewAttributes {
	public static final int[] attrIds = new int[]{16842755, 2130968578, 2130969030, 2130969031, 2130970073};
	public static final int[] extraAttrIds = new int[]{2130969739};
	public static final int[] miscAttrIds = new int[]{2130969230};
}
