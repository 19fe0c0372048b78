/*
 * Every instance compares equal to every other, whatever container, code or integer it was built
 * with.
 */
package unnamed;

public final class ZeroValue extends ContainerValue {
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ZeroValue) {
            ValueLevel zero = ValueLevel.ZERO;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every instance returns ValueLevel.ZERO's hash, which keeps hashing consistent with
        // equals.
        return ValueLevel.ZERO.hashCode();
    }

    public ZeroValue(ValueContainer container, int errorCode, Integer integer) {
        super(container, errorCode, integer);
    }
}
