/*
 * Immutable holder grouping a safe-parcelable object with a name and a long value; it has no
 * behavior beyond its three fields.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class SafeParcelRecord {
    public final AbstractSafeParcelable parcelable;
    public final String name;
    public final long value;

    public SafeParcelRecord(AbstractSafeParcelable parcelable, String str, long value) {
        this.parcelable = parcelable;
        this.name = str;
        this.value = value;
    }
}
