/*
 * Single shared OptionBase instance, created once in the static initializer.
 */
package unnamed;

public final class EmptyOption extends OptionBase {
    public static final EmptyOption INSTANCE;

    static {
        INSTANCE = new EmptyOption();
    }
}
