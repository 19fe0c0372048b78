/*
 * Rebuilds a remote geo-object identifier from a parcel.
 */
package com.brinefen.tour.common.ui.navigation;

import android.os.Parcel;
import android.os.Parcelable;

public final class NavigationRouteInputCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Read order is a string, a location, an int flag followed by a second location only when
        // the flag is nonzero (zero means null), then three strings.
        return new RemoteGeoObjectIdentifier(parcel.readString(), GeoObjectIdentifier.Location.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : GeoObjectIdentifier.Location.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new RemoteGeoObjectIdentifier[size];
    }
}
