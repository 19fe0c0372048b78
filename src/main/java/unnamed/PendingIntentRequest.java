/*
 * Parcelable request carrying a list of type strings, a PendingIntent and a label, written in the
 * safe-parcel format; CREATOR comes from a shared factory keyed by 15.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class PendingIntentRequest extends AbstractSafeParcelable {
   public static final Parcelable.Creator<PendingIntentRequest> CREATOR;
   public final TypesList types;
   public final PendingIntent pendingIntent;
   public final String label;
   static {
       CREATOR = new ParcelCreatorFactory((byte) 15);
   }

   /**
    * A null types list becomes ImmutableObjectList.EMPTY; any other list goes through
    * TypesList.copyOf.
    */
   public PendingIntentRequest(List types, PendingIntent pendingIntent, String label) {
      TypesList typeList;
      if (types == null) {
         ReadOnlyListIterator defaultBuilder = TypesList.DEFAULT;
         typeList = ImmutableObjectList.EMPTY;
      } else {
         typeList = TypesList.copyOf(types);
      }

      this.types = typeList;
      this.pendingIntent = pendingIntent;
      this.label = label;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Field ids 1 to 3 inside the object header must match what the creator reads; the header is
      // closed after the last field so that its length is recorded.
      int header = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeStringList(parcel, 1, this.types, false);
      SafeParcelWriter.writeParcelable(parcel, 2, this.pendingIntent, flags, false);
      SafeParcelWriter.writeString(parcel, 3, this.label, false);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
