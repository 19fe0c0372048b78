/*
 * A Boolean ValueProvider; a(int) ignores its argument and returns copy().
 */
package unnamed;

public interface BooleanSource extends ValueProvider<Boolean> {
    @Override
    default ValueProvider a(int i) {
        return copy();
    }

    BooleanSource copy();
}
