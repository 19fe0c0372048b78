package com.brinefen.tour.config.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class SecondaryConfigOptionCreator
    implements Parcelable.Creator
{
    @Override
    public Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Consumes one int and ignores its value, so every read yields the same SoftMode instance.
        parcel.readInt();
        return SoftMode.instance;
    }

    @Override
    public Object[] newArray(int size) {
        return new SoftMode[size];
    }
}
