/*
 * Marker type for Android binder interfaces that adds no members to IInterface.
 */
package unnamed;

import android.os.IInterface;

public interface AidlInterface extends IInterface {}
