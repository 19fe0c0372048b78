/*
 * Dimension whose equality ignores its constructor arguments: any two ZeroDimension objects are
 * equal and share the hash of SpacingMode.ZERO.
 */
package unnamed;

public final class ZeroDimension extends Dimension {
    public ZeroDimension(DimensionSource source, int id, Integer axis) {
        super(source, id, axis);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ZeroDimension && SpacingMode.ZERO.equals(SpacingMode.ZERO);
    }

    @Override
    public final int hashCode() {
        return SpacingMode.ZERO.hashCode();
    }
}
