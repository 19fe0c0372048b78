/*
 * Holds one fixed array of twenty consecutive integer ids in ascending order, shared as a static
 * constant.
 */
package unnamed;

public abstract class AttrIds {

    public static final int[] ATTRIBUTE_IDS = new int[]{
        2130969899, 2130969900, 2130969901, 2130969902, 2130969903,
        2130969904, 2130969905, 2130969906, 2130969907, 2130969908,
        2130969909, 2130969910, 2130969911, 2130969912, 2130969913,
        2130969914, 2130969915, 2130969916, 2130969917, 2130969918
    };
}
