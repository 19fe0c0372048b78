/*
 * Forwards each change to the drawScope owner, cast to TransformTarget. It wraps both packed long
 * positions as Offset3 and reorders the arguments to value, position, value, position.
 */
package unnamed;

public final class LineDrawAdapter implements DetailContext {
    public final MapLocationComponent drawScope;

    public LineDrawAdapter(final MapLocationComponent drawScope) {
        this.drawScope = drawScope;
    }

    @Override
    public final void onChanged(final long firstPosition, final long secondPosition, final float firstValue, final float secondValue) {
        ((TransformTarget) this.drawScope.owner).apply(firstValue, new Offset3(firstPosition), secondValue, new Offset3(secondPosition));
    }
}
