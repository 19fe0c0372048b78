/*
 * Saves one nested Parcelable alongside the base saved state. Writing and reading handle the base
 * state first, then the nested object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSavedState extends SavedStateBase {
    public static final Parcelable.Creator<ParcelableSavedState> CREATOR = new SavedStateCreator((byte) 5);
    public Parcelable parcelable;

    public ParcelableSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public ParcelableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // A null class loader falls back to the loader of ParcelableConsumer's class.
        this.parcelable = parcel.readParcelable(classLoader == null ? ParcelableConsumer.class.getClassLoader() : classLoader);
    }

    @Override // unnamed.SavedStateBase
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // This must stay after the base write so it matches the read order in the Parcel
        // constructor.
        parcel.writeParcelable(this.parcelable, 0);
    }
}
