/*
 * Keys a GPS location listener, so two keys match only when they wrap the very same listener
 * instance.
 */
package unnamed;

import android.location.LocationListener;
import java.util.Objects;

public final class GpsSourceKey {
    public final LocationListener source;

    public GpsSourceKey(LocationListener source) {
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof GpsSourceKey) {
            return this.source == ((GpsSourceKey) obj).source;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixing in the constant gps keeps the hash consistent with that identity equality.
        return Objects.hash("gps", this.source);
    }
}
