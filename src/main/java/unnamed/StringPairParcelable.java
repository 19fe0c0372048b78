/*
 * Parcelable holder for two strings in SafeParcel format. writeToParcel opens an object header,
 * writes first as field 1 and second as field 2, then closes the header. CREATOR, a q4n built with
 * tag 23, creates instances when reading.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringPairParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new q4n((byte)23);
    public final String first;
    public final String second;

    public StringPairParcelable(String string, String string2) {
        this.first = string;
        this.second = string2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The returned start position is passed to finishObjectHeader so that it can record the
        // written size.
        int n3 = SafeParcelWriter.beginObjectHeader(parcel);
        // Because the last argument is false, a null string is left out instead of being written.
        // Field ids 1 and 2 are what identify the values when they are read back.
        SafeParcelWriter.writeString(parcel, 1, this.first, false);
        SafeParcelWriter.writeString(parcel, 2, this.second, false);
        SafeParcelWriter.finishObjectHeader(parcel, n3);
    }

}
