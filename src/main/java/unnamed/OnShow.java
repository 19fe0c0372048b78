/*
 * Immutable event holding one ShowType. Two OnShow values are equal exactly when their types are
 * equal, and both the hash and the string form come from the type alone, so instances compare and
 * hash by type.
 */
package unnamed;

public final class OnShow implements ShowEvent {
    public final ShowType type;

    public OnShow(ShowType type) {
        super();
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof OnShow) {
                OnShow onShow = (OnShow) o;

                if (this.type.equals(onShow.type)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        return "OnShow(type=" + this.type + ")";
    }
}
