/*
 * Holds a singleton and a log tag equal to WindowBoundsProvider's simple class name.
 */
package unnamed;

public final class TagHolder {
    public static final TagHolder INSTANCE = new TagHolder();
    public static final String TAG = WindowBoundsProvider.class.getSimpleName();
}
