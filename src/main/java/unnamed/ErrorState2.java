/*
 * Holds a list UI's error state as a throwable. equals and hashCode delegate to that throwable,
 * and toString gives Error(throwable=...).
 */
package unnamed;

public final class ErrorState2 implements ListUiState {
   /**
    * Must be non-null, or equals and hashCode throw NullPointerException.
    */
   public final Throwable throwable;

   public ErrorState2(Throwable throwable) {
      this.throwable = throwable;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         // Throwable inherits identity equals, so two states compare equal only for the same
         // throwable instance, unless a subclass overrides equals.
         if (other instanceof ErrorState2 && this.throwable.equals(((ErrorState2)other).throwable)) {
            return true;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.throwable.hashCode();
   }

   @Override
   public final String toString() {
      return BooleanBuilderUtils.wrapValue(this.throwable, "Error(throwable=", ")");
   }
}
