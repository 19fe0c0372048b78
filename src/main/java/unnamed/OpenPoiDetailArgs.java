/*
 * Screen arguments for opening a POI detail. They carry a POI id and a tracking source and turn
 * them into a Bundle under the keys "id" and "source". Equality and hashing use both fields, so
 * two instances with the same id but different sources are not equal.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventPOI;

import java.io.Serializable;

public final class OpenPoiDetailArgs implements ScreenArguments {
   public final long poiId;
   public final UsageTrackingEventPOI.Source source;

   public OpenPoiDetailArgs(long poiId, UsageTrackingEventPOI.Source source) {
      // Throws a NullPointerException when source is null, because the Bundle and the hash code
      // both rely on it.
      source.getClass();
      this.source = source;
      this.poiId = poiId;
   }

   @Override
   public int getLayoutId() {
      return 2131362805;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof OpenPoiDetailArgs)) {
            return false;
         }

         OpenPoiDetailArgs args = (OpenPoiDetailArgs)other;
         // source is compared by reference, not with equals.
         if (this.source != args.source || this.poiId != args.poiId) {
            return false;
         }
      }

      return true;
   }

   @Override
   public Bundle getArguments() {
      Object bundle = new Bundle();
      ((Bundle)bundle).putLong("id", this.poiId);
      // The Source class is checked at run time: Parcelable is tried first, Serializable is the
      // fallback, and any other type makes the call throw.
      if (Parcelable.class.isAssignableFrom(UsageTrackingEventPOI.Source.class)) {
         UsageTrackingEventPOI.Source parcelableSource = this.source;
         parcelableSource.getClass();
         ((Bundle)bundle).putParcelable("source", (Parcelable)(Object)parcelableSource);
      } else if (Serializable.class.isAssignableFrom(UsageTrackingEventPOI.Source.class)) {
         UsageTrackingEventPOI.Source serializableSource = this.source;
         serializableSource.getClass();
         ((Bundle)bundle).putSerializable("source", serializableSource);
      } else {
         throw new UnsupportedOperationException(UsageTrackingEventPOI.Source.class.getName()
            .concat(" must implement Parcelable or Serializable or must be an Enum."));
      }

      return (Bundle)bundle;
   }

   @Override
   public int hashCode() {
      // Example: poiId 5 has Long.hashCode 5, so the result is the source's hash times 31 plus 5.
      return Long.hashCode(this.poiId) + this.source.hashCode() * 31;
   }

   @Override
   public String toString() {
      return "OpenPoiDetail(source=" + this.source + ", id=" + this.poiId + ")";
   }
}
