/*
 * Parcelable pair of two ByteString values that compares and hashes by both values and writes them
 * to a parcel as byte arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PairParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PairParcelable> CREATOR = new ParcelCreatorFactory((byte) 17);
    public final ByteString first;
    public final ByteString second;

    public PairParcelable(ByteString byteString, ByteString byteString2) {
        this.first = byteString;
        this.second = byteString2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PairParcelable)) {
            return false;
        }
        PairParcelable pairParcelable = (PairParcelable) obj;
        // Objects.equal treats two nulls as equal, so pairs whose null sides match are equal.
        return Objects.equal(this.first, pairParcelable.first) && Objects.equal(this.second, pairParcelable.second);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.first, this.second);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        ByteString byteString = this.first;
        // The first value goes under field id 1 and the second under id 2. With writeNull false, a
        // null side is left out of the parcel instead of being written as an explicit null.
        SafeParcelWriter.writeByteArray(parcel, 1, byteString == null ? null : byteString.toByteArray(), false);
        ByteString byteString2 = this.second;
        SafeParcelWriter.writeByteArray(parcel, 2, byteString2 != null ? byteString2.toByteArray() : null, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
