/*
 * Event holding one list of URI strings, stored as given rather than copied. Its equals, hashCode
 * and toString all work through that list, so two events with equal lists count as equal, and the
 * list must not be null.
 */
package unnamed;

import java.util.ArrayList;

public final class AddPhotosClicked implements PhotoUiEvent {
    public final ArrayList uriStrings;

    public AddPhotosClicked(ArrayList arrayList) {
        this.uriStrings = arrayList;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof AddPhotosClicked) && this.uriStrings.equals(((AddPhotosClicked) other).uriStrings);
        }
        return true;
    }

    public final int hashCode() {
        return this.uriStrings.hashCode();
    }

    public final String toString() {
        return "AddPhotosClicked(uriStrings=" + this.uriStrings + ")";
    }
}
