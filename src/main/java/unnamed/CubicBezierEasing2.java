/*
 * Implements a cubic Bezier easing whose four control values are parsed once from text, with the
 * end points fixed at (0,0) and (1,1). interpolate and slopeAt both bisect on curveX to find the
 * curve parameter for an input x. interpolate then blends curveY linearly between two nearby
 * points, and slopeAt returns the secant slope between those points.
 */
package unnamed;

import androidx.compose.animation.core.Easing;

public final class CubicBezierEasing2 implements Easing {
   public final double x1;
   public final double y1;
   public final double x2;
   public final double y2;
   private final String definition;

   public CubicBezierEasing2(String definition) {
      this.definition = definition;
      // 40, 44 and 41 are the character codes of '(', ',' and ')'. Text before '(' is ignored, so
      // "(0.4, 0, 0.2, 1)" gives x1=0.4, y1=0, x2=0.2, y2=1. A missing comma or ')' makes
      // substring throw, and a non-numeric part throws NumberFormatException.
      int open = definition.indexOf(40);
      int firstComma = definition.indexOf(44, open);
      String part = definition.substring(open + 1, firstComma);
      double value = Double.parseDouble(part.trim());
      this.x1 = value;
      int start = firstComma + 1;
      int secondComma = definition.indexOf(44, start);
      String nextPart = definition.substring(start, secondComma);
      value = Double.parseDouble(nextPart.trim());
      this.y1 = value;
      start = secondComma + 1;
      int thirdComma = definition.indexOf(44, start);
      nextPart = definition.substring(start, thirdComma);
      value = Double.parseDouble(nextPart.trim());
      this.x2 = value;
      int lastStart = thirdComma + 1;
      int close = definition.indexOf(41, lastStart);
      String lastPart = definition.substring(lastStart, close);
      value = Double.parseDouble(lastPart.trim());
      this.y2 = value;
   }

   public final double curveX(double t) {
      // Computes 3(1-t)^2·t·x1 + 3(1-t)·t^2·x2 + t^3. For example, x1=0.4 and x2=0.2 at t=0.5 give
      // 0.15 + 0.075 + 0.125 = 0.35.
      double inverse = 1.0 - t;
      double factor = 3.0 * inverse;
      double first = this.x1 * (inverse * factor * t);
      double second = this.x2;
      return second * (factor * t * t) + first + t * t * t;
   }

   public final double curveY(double t) {
      double inverse = 1.0 - t;
      double factor = 3.0 * inverse;
      double first = this.y1 * (inverse * factor * t);
      double second = this.y2;
      return second * (factor * t * t) + first + t * t * t;
   }

   @Override
   public final double interpolate(double x) {
      if (x <= 0.0) {
         return 0.0;
      } else if (x >= 1.0) {
         return 1.0;
      } else {
         // Bisect for the curve parameter whose x value is closest to the input.
         double step = 0.5;
         double t = 0.5;

         // Six halvings leave step at 0.0078125. With the example curve, input x=0.5 first sees
         // curveX(0.5)=0.35, which is below 0.5, so t moves up to 0.75.
         while(step > 0.01) {
            double current = this.curveX(t);
            step *= 0.5;
            if (current < x) {
               t += step;
            } else {
               t -= step;
            }
         }

         double lowT = t - step;
         double lowX = this.curveX(lowT);
         double highT = t + step;
         double highX = this.curveX(highT);
         double lowY = this.curveY(lowT);
         return (x - lowX) * (this.curveY(highT) - lowY) / (highX - lowX) + lowY;
      }
   }

   @Override
   public final double slopeAt(double x) {
      double step = 0.5;
      double t = 0.5;

      // The loop stops once step reaches 1/16384, after 13 halvings. t stays inside (0,1), so
      // t±step never leaves [0,1]; the input x is not clamped here.
      while(step > 1.0E-4) {
         double current = this.curveX(t);
         step *= 0.5;
         if (current < x) {
            t += step;
         } else {
            t -= step;
         }
      }

      double lowT = t - step;
      double lowX = this.curveX(lowT);
      double highT = t + step;
      double highX = this.curveX(highT);
      double lowY = this.curveY(lowT);
      return (this.curveY(highT) - lowY) / (highX - lowX);
   }
}
