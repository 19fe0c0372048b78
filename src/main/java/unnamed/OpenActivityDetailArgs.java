/*
 * Navigation arguments for opening an activity detail screen: a tracking source, an activity id
 * and a finish-overview flag. getLayoutId gives the destination and getArguments packs the three
 * values into a Bundle under the keys id, isFinishOverview and source. equals and hashCode use the
 * same three fields. For each value Parcelable is tried before Serializable, and a type that is
 * neither ends in throwUnsupported.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventActivity;
import com.brinefen.tour.common.ui.navigation.UserActivityIdentifierParcelable;

import java.io.Serializable;

public final class OpenActivityDetailArgs implements ScreenArguments {
   public final UsageTrackingEventActivity.Source source;
   public final UserActivityIdentifierParcelable id;
   public final boolean isFinishOverview;

   public OpenActivityDetailArgs(UsageTrackingEventActivity.Source source, UserActivityIdentifierParcelable id, boolean isFinishOverview) {
      // Only source is null-checked; getClass throws NullPointerException on null.
      source.getClass();
      this.id = id;
      this.source = source;
      this.isFinishOverview = isFinishOverview;
   }

   @Override
   public final int getLayoutId() {
      // Returns the same constant resource id for every instance.
      return 2131362767;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OpenActivityDetailArgs) {
            OpenActivityDetailArgs args = (OpenActivityDetailArgs)other;
            // id uses equals but source is compared by reference, so two distinct but equal source
            // objects make the arguments unequal.
            if (this.id.equals(args.id) && this.source == args.source && this.isFinishOverview == args.isFinishOverview) {
               return true;
            }
         }

         return false;
      }
      return true;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      // The check looks at the declared class, not at the value, so every call takes the same
      // branch.
      boolean idParcelable = Parcelable.class.isAssignableFrom(UserActivityIdentifierParcelable.class);
      UserActivityIdentifierParcelable id = this.id;
      if (idParcelable) {
         bundle.putParcelable("id", id);
      } else {
         if (!Serializable.class.isAssignableFrom(UserActivityIdentifierParcelable.class)) {
            // When neither interface applies, throwUnsupported is given the class name plus the
            // message, and null is returned after it.
            ThrowUtils.throwUnsupported(UserActivityIdentifierParcelable.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
         }

         bundle.putSerializable("id", (Serializable)id);
      }

      // The flag goes in before source is examined, so if source fails both checks the part-filled
      // bundle is dropped and null is returned.
      bundle.putBoolean("isFinishOverview", this.isFinishOverview);
      boolean sourceParcelable = Parcelable.class.isAssignableFrom(UsageTrackingEventActivity.Source.class);
      UsageTrackingEventActivity.Source source = this.source;
      if (sourceParcelable) {
         // A null source throws NullPointerException here before anything is stored under its key.
         source.getClass();
         bundle.putParcelable("source", (Parcelable)(Object)source);
         return bundle;
      }

      if (Serializable.class.isAssignableFrom(UsageTrackingEventActivity.Source.class)) {
         source.getClass();
         bundle.putSerializable("source", source);
         return bundle;
      }

      ThrowUtils.throwUnsupported(UsageTrackingEventActivity.Source.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
      return null;
   }

   @Override
   public final int hashCode() {
      // Example: id hash 7, source hash 3 and flag true (Boolean.hashCode gives 1231) yield
      // (7*31+3)*31+1231 = 6820+1231 = 8051.
      return (this.id.hashCode() * 31 + this.source.hashCode()) * 31 + Boolean.hashCode(this.isFinishOverview);
   }

   @Override
   public final String toString() {
      // The text names the screen OpenActivityDetail, not the class.
      return new StringBuilder("OpenActivityDetail(id=").append(this.id).append(", source=").append(this.source).append(", isFinishOverview=").append(this.isFinishOverview).append(")").toString();
   }
}
