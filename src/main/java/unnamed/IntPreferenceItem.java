package unnamed;

public final class IntPreferenceItem {
   public final int defaultValue;
   public final androidx.datastore.preferences.core.Preferences.Key key;

   /**
    * The integer default is stored as given, so defaults of 1 and 2 compare unequal.
    */
   public IntPreferenceItem(androidx.datastore.preferences.core.Preferences.Key key, int defaultValue) {
      this.key = key;
      this.defaultValue = defaultValue;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof IntPreferenceItem) {
            IntPreferenceItem item = (IntPreferenceItem)other;
            if (!this.key.equals(item.key) || this.defaultValue != item.defaultValue) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // For example, with a default of 1 the hash is the key name's hash times 31 plus 1.
      return Integer.hashCode(this.defaultValue) + this.key.getName().hashCode() * 31;
   }

   @Override
   public String toString() {
      return "IntPreferenceItem(key=" + this.key + ", defaultValue=" + this.defaultValue + ")";
   }
}
