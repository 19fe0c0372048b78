/*
 * Saved view state that adds one boolean to the superclass state, stored in the parcel as the int
 * 1 or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBooleanState extends ParcelableSavedState {
    public static final Parcelable.Creator<ParcelableBooleanState> CREATOR = new ParcelCreator((byte) 3);
    public boolean selected;

    public ParcelableBooleanState( Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        loader = loader == null ? ParcelableBooleanState.class.getClassLoader() : loader;
        // Read after the superclass data to match the order writeToParcel uses; any value other
        // than 1 reads as false.
        this.selected = parcel.readInt() == 1;
    }

    public ParcelableBooleanState( Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel( Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.selected ? 1 : 0);
    }
}
