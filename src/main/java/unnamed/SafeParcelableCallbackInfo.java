/*
 * Parcelable holder of a version code, two binders, a PendingIntent and a tag, written with
 * SafeParcelWriter inside an object header. Instances are read back through CREATOR, a
 * MultiParcelCreator constructed with the argument 11. The field ids written here must therefore
 * match what that creator reads.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SafeParcelableCallbackInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SafeParcelableCallbackInfo> CREATOR;
    public final int versionCode;
    public final IBinder callbackBinder;
    public final IBinder serviceBinder;
    public final PendingIntent pendingIntent;
    public final String tag;
    
    static {
        CREATOR = new MultiParcelCreator((byte) 11);
    }
    
    public SafeParcelableCallbackInfo(final int versionCode, final IBinder callbackBinder, final IBinder serviceBinder, final PendingIntent pendingIntent, final String tag) {
        super();
        this.versionCode = versionCode;
        this.callbackBinder = callbackBinder;
        this.serviceBinder = serviceBinder;
        this.pendingIntent = pendingIntent;
        this.tag = tag;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // beginObjectHeader returns the position that finishObjectHeader needs in order to write
        // the total size. The two calls must enclose every field write.
        final int finalPosition = SafeParcelWriter.beginObjectHeader(parcel);
        // The field ids are 1, 2, 3, 4 and 6, with 5 not written. Passing false for writeNull
        // means a null binder, intent or tag is left out of the parcel rather than written as
        // null.
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeIBinder(parcel, 2, this.callbackBinder, false);
        SafeParcelWriter.writeIBinder(parcel, 3, this.serviceBinder, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.pendingIntent, flags, false);
        SafeParcelWriter.writeString(parcel, 6, this.tag, false);
        SafeParcelWriter.finishObjectHeader(parcel, finalPosition);
    }
}
