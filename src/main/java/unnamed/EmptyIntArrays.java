/*
 * Holds one shared empty int array, created at class load.
 */
package unnamed;

public abstract class EmptyIntArrays {
    public static final int[] DEFAULT_RETURN_VALUE;

    static {
        new IntStore(0);
        DEFAULT_RETURN_VALUE = new int[0];
    }
}
