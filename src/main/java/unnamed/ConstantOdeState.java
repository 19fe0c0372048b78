/*
 * Curve that stays at one set of values for every t: positions ignore t, slopes are zero, and the
 * only time point is x.
 */
package unnamed;

public final class ConstantOdeState extends ComposeSurface {
   public double x;
   public double[] values;

   @Override
   public final double positionAt(double t) {
      // Returns only the first component; values must be non-empty or this throws.
      return this.values[0];
   }

   @Override
   public final void positionsAt(double t, double[] out) {
      double[] values = this.values;
      // Copies every component, so out needs at least values.length slots.
      System.arraycopy(values, 0, out, 0, values.length);
   }

   @Override
   public final void positionsAtFloat(double t, float[] out) {
      int i = 0;

      while(true) {
         double[] values = this.values;
         if (i >= values.length) {
            return;
         }

         out[i] = (float)values[i];
         ++i;
      }
   }

   // a constant curve has zero slope everywhere
   @Override
   public final void slopesAt(double t, double[] out) {
      int i = 0;

      while(i < this.values.length) {
         out[i] = 0.0D;
         ++i;
      }

   }

   @Override
   public final double[] timePoints() {
      // A new one-element array is returned on each call.
      return new double[]{this.x};
   }
}
