/*
 * Holds one shared static WriteTransaction, constructed with byte argument 16.
 */
package unnamed;

public abstract class ThemeDefaults {
    public static final WriteTransaction defaults = new WriteTransaction((byte) 16);
}
