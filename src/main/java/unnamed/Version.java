/*
 * Represents a fixed version: every instance carries code 132106, and ordering, equality and
 * hashing use only that code.
 */
package unnamed;

public final class Version implements Comparable {
   public static final VersionCompanion Companion = new VersionCompanion(null);
   public static final Version DEFAULT = new Version();
   public final int code;

   public Version() {
      this.code = 132106;
   }

   @Override
   public final int compareTo(Object other) {
      Version version = (Version)other;
      // The subtraction gives the sign that Comparable needs. A non-Version argument throws
      // ClassCastException.
      return this.code - version.code;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      Version version;
      if (other instanceof Version) {
         version = (Version)other;
      } else {
         version = null;
      }

      if (version == null) {
         return false;
      }

      return this.code == version.code;
   }

   @Override
   public final int hashCode() {
      return this.code;
   }

   @Override
   public final String toString() {
      // The text is fixed and does not depend on code.
      return "2.4.10";
   }
}
