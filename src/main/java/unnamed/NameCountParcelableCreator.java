package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The creator of NameCountParcelable: case 14 of the merged ParcelableCreator, moved here unchanged.
 */
public final class NameCountParcelableCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        NameCountParcelable nameCountParcelable = new NameCountParcelable();
        nameCountParcelable.name = parcel.readString();
        nameCountParcelable.count = parcel.readInt();
        return nameCountParcelable;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new NameCountParcelable[size];
    }
}
