package com.brinefen.tour.config.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class SecondaryConfigOptionCreator
    implements Parcelable.Creator
{
    @Override
    public Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Consumes one int and ignores its value, so every read yields the same Soft instance.
        parcel.readInt();
        return Soft.INSTANCE;
    }

    @Override
    public Object[] newArray(int size) {
        return new Soft[size];
    }
}
