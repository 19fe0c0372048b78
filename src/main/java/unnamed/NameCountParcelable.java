/*
 * Carries a name and a count across a Parcel. writeToParcel writes the string first and then the
 * int, so the creator must read them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NameCountParcelable
        implements Parcelable {
    public static final Parcelable.Creator<NameCountParcelable> CREATOR = new NameCountParcelableCreator();
    public String name;
    public int count;

    public NameCountParcelable(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public NameCountParcelable() {
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(count);
    }
}
