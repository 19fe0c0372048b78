/*
 * Immutable gesture event carrying a vertical drag distance in pixels, with equality on that
 * distance. equals uses Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, which agrees
 * with Float.hashCode and keeps equal events in the same hash bucket.
 */
package unnamed;

public final class OnVerticalDragGesture extends GestureEvent {
    public final float dragAmountPx;

    public OnVerticalDragGesture(float dragAmountPx) {
        this.dragAmountPx = dragAmountPx;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnVerticalDragGesture)) {
            return false;
        }
        OnVerticalDragGesture other = (OnVerticalDragGesture) obj;
        return Float.compare(this.dragAmountPx, other.dragAmountPx) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dragAmountPx);
    }

    @Override
    public final String toString() {
        return BooleanBuilderUtils.concat(this.dragAmountPx, "OnVerticalDragGesture(dragAmountPx=", ")");
    }
}
