/*
 * PermissionStatus value for a permission that is not granted, carrying whether a rationale should
 * be shown. It behaves as a value type, compared and hashed by that flag alone.
 */
package unnamed;

import com.google.accompanist.permissions.PermissionStatus;

public final class PermissionDenied implements PermissionStatus {
    public final boolean shouldShowRationale;

    public PermissionDenied(boolean shouldShowRationale) {
        this.shouldShowRationale = shouldShowRationale;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        // Two instances are equal exactly when their flags match, so any two instances built with
        // true compare equal and share Boolean.hashCode(true).
        return object instanceof PermissionDenied ? this.shouldShowRationale == ((PermissionDenied)object).shouldShowRationale : false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.shouldShowRationale);
    }

    @Override
    public final String toString() {
        return MessageFormatter.appendBoolean(new StringBuilder("Denied(shouldShowRationale="), this.shouldShowRationale, ')');
    }
}
