/*
 * Places event carrying whether hidden places should be shown. It has value equality on that
 * single flag, so two events with the same flag are equal and hash alike.
 */
package unnamed;

public final class OnShowHiddenPlacesChanged extends PlacesEvent {
    public final boolean show;

    public OnShowHiddenPlacesChanged(boolean show) {
        this.show = show;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OnShowHiddenPlacesChanged) && this.show == ((OnShowHiddenPlacesChanged) obj).show;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.show);
    }

    @Override
    public final String toString() {
        return HashUtil.format("OnShowHiddenPlacesChanged(show=", ")", this.show);
    }
}
