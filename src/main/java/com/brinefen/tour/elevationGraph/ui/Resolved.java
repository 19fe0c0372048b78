/*
 * Elevation graph state holding loaded GraphContent. Equality and hash code depend only on that
 * content, so two Resolved states with equal content compare equal. content must be non-null,
 * since both methods dereference it.
 */
package com.brinefen.tour.elevationGraph.ui;

import unnamed.GraphContent;

public final class Resolved implements ElevationGraphStateHolder.State {
   public final GraphContent content;

   public Resolved(GraphContent content) {
      this.content = content;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof Resolved) {
            Resolved resolved = (Resolved)other;
            if (this.content.equals(resolved.content)) {
               return true;
            }
         }

         return false;
      }
   }

   public int hashCode() {
      return this.content.hashCode();
   }

   public String toString() {
      return "Resolved(content=" + this.content + ")";
   }
}
