package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.zzs;
import com.google.android.gms.location.zzt;

public final class LocationRequestParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<LocationRequestParcel> CREATOR = new ParcelCreatorFactory((byte)22);
   public final int version;
   public final TourRequest2 request;
   public final zzt locationService;
   public final LocationCallbackListener callback;

   public LocationRequestParcel(int version, TourRequest2 request, IBinder serviceBinder, IBinder callbackBinder) {
      this.version = version;
      this.request = request;
      // A null binder stays null here and is written back as a null binder in field 3.
      this.locationService = serviceBinder == null ? null : zzs.zzb(serviceBinder);
      LocationCallbackListener listener;
      if (callbackBinder == null) {
         listener = null;
      } else {
         // A binder in the same process yields its local LocationCallbackListener directly. Any
         // other binder is wrapped in a LocationCallbackProxy.
         IInterface localInterface = callbackBinder.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
         if (localInterface instanceof LocationCallbackListener) {
            listener = (LocationCallbackListener)localInterface;
         } else {
            listener = new LocationCallbackProxy(callbackBinder);
         }
      }

      this.callback = listener;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // beginObjectHeader returns the header start so finishObjectHeader can fill in the object's
      // total length. Fields 1 to 4 must keep these ids for the reading side to match them.
      int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeInt(parcel, 1, this.version);
      SafeParcelWriter.writeParcelable(parcel, 2, this.request, flags, false);
      SafeParcelWriter.writeIBinder(parcel, 3, this.locationService == null ? null : this.locationService.asBinder(), false);
      SafeParcelWriter.writeIBinder(parcel, 4, this.callback == null ? null : this.callback.asBinder(), false);
      SafeParcelWriter.finishObjectHeader(parcel, headerStart);
   }
}
