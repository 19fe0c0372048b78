/*
 * Reads an optional Bundle from a Parcel: a leading int of 0 means null, and any other value means
 * a Bundle follows and is created with Bundle.CREATOR.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelUtils2 {
    public static final int NULL_FLAG;

    static {
        NULL_FLAG = 0;
        ParcelUtils2.class.getClassLoader();
    }

    public static Parcelable readParcelable(Parcel in) {
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        if (in.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(in);
    }
}
