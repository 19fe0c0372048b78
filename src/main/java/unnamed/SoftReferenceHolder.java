/*
 * Mutable holder of one SoftReference. Because the field is volatile, a replaced reference is
 * visible to other threads as soon as it is written.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftReferenceHolder
{
    public volatile SoftReference reference;
}
