package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class SavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator((byte) 7);
    public int firstValue;
    public int secondValue;
    public Parcelable parcelable;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.firstValue);
        dest.writeInt(this.secondValue);
        dest.writeParcelable(this.parcelable, flags);
    }

    public SavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }

    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
