/*
 * Rebuilds a 3D map routing identifier whose data is a list of lists of doubles.
 */
package com.brinefen.tour.common.ui.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class RoutingIdentifierCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The layout is the outer count, then for each inner list its own count and that many
        // doubles; for example [[1.0, 2.0], [3.0]] is read as 2, 2, 1.0, 2.0, 1, 3.0.
        int outerCount = parcel.readInt();
        ArrayList arrayList = new ArrayList(outerCount);
        for (int i = 0; i != outerCount; i++) {
            int innerCount = parcel.readInt();
            ArrayList innerList = new ArrayList(innerCount);
            for (int j = 0; j != innerCount; j++) {
                innerList.add(Double.valueOf(parcel.readDouble()));
            }
            arrayList.add(innerList);
        }
        return new ThreeDMapIdentifier.Routing(arrayList);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ThreeDMapIdentifier.Routing[size];
    }
}
