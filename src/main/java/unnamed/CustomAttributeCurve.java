/*
 * Interpolates a custom attribute that carries several floats and writes the result onto a view.
 * buildCurve must run before applyToView: it turns each entry of curves into a position and a row
 * of floats, then builds curve with ComposeSurface.createCurve. applyToView evaluates curve into
 * values and passes them, with the first entry, to ViewAttributeUtils.applyCustomAttribute.
 */
package unnamed;

import androidx.constraintlayout.core.motion.utils.CurveFit;
import android.util.SparseArray;
import android.view.View;

public final class CustomAttributeCurve extends CurveFit {
   /**
    * Keyed by position in percent and holding CustomAttributeValue entries; the first entry sets
    * how many floats each row has.
    */
   public SparseArray curves;
   public float[] values;


   @Override
   public final void applyToView(View view, float position) {
      this.curve.evaluate(position, this.values);
      ViewAttributeUtils.applyCustomAttribute((CustomAttributeValue) this.curves.valueAt(0), view, this.values);
   }

   @Override
   public final void setPoint(float position, int value) {
      // This overload always throws; points come only from the entries in curves.
      throw new RuntimeException("don\'t call for custom attribute call setPoint(pos, ConstraintAttribute)");
   }

   @Override
   public final void buildCurve(int curveType) {
      int count = this.curves.size();
      int floatCount = ((CustomAttributeValue)this.curves.valueAt(0)).getFloatCount();
      double[] positions = new double[count];
      this.values = new float[floatCount];
      double[][] points = new double[count][floatCount];

      for(int i = 0; i < count; ++i) {
         // A key of 25 becomes position 0.25.
         int key = this.curves.keyAt(i);
         CustomAttributeValue attribute = (CustomAttributeValue)this.curves.valueAt(i);
         // keys are stored as percentages of the curve position
         positions[i] = (double)key * 0.01D;
         // values is scratch here: each entry fills it, and it is copied into that entry's row of
         // points.
         attribute.fillValues(this.values);

         for(int j = 0; j < this.values.length; ++j) {
            points[i][j] = (double)this.values[j];
         }
      }

      this.curve = ComposeSurface.createCurve(curveType, positions, points);
   }
}
