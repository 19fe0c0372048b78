/*
 * Combines LabeledItemSource with Parcelable so implementers can travel in Android bundles.
 */
package unnamed

import android.os.Parcelable

interface ParcelableMarker : LabeledItemSource, Parcelable
