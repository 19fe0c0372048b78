/*
 * Setting with a DataStore preferences key and default value 0, shared through the static
 * instance.
 */
package unnamed;

public final class LastYearShownKey extends BaseSetting {
   public static final LastYearShownKey instance = new LastYearShownKey(new androidx.datastore.preferences.core.Preferences.Key("lastYearForYearlyReviewShownOnStartup"), 0);

   public LastYearShownKey(Object key, Object defaultValue) {
      super(key, defaultValue);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Every LastYearShownKey equals every other, consistent with the constant hashCode below.
         return !(other instanceof LastYearShownKey) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 327036017;
   }

   @Override
   public final String toString() {
      // Gives a fixed label, not the key or the stored value.
      return "LastYearForYearlyReviewShownOnStartup";
   }
}
