/*
 * A parcelable predicate that accepts or rejects a single long value.
 */
package unnamed;

import android.os.Parcelable;

public interface ItemFilter3 extends Parcelable {
    boolean accepts(long j);
}
