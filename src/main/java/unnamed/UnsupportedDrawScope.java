/*
 * DrawingCanvas on which every operation throws UnsupportedOperationException: state changes, path
 * building, clipping and drawing alike. It holds no state and is reached through the single
 * INSTANCE. It can fill a place where a DrawingCanvas is required but no drawing may happen, and
 * any call made on it fails at once instead of drawing nothing.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

public final class UnsupportedDrawScope implements DrawingCanvas {
   /**
    * One shared instance is enough because no method reads or writes fields.
    */
   public static final UnsupportedDrawScope INSTANCE = new UnsupportedDrawScope();

   @Override
   public final void save() {
      // Throwing in save means a caller that pairs save with restore fails before it reaches
      // restore.
      throw new UnsupportedOperationException();
   }

   @Override
   public final void transform(float[] matrix) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void rotate(float degrees) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void restore() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void reset() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void moveTo(float x, float y) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void lineTo(float x, float y) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void clipPath(PathCommands path, int clipOp) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void close() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void fillRect(float left, float top, float right, float bottom, int color) {
      // Every draw call throws before its arguments are used, so null paint or path values fail
      // with the same exception.
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawPath(PathCommands path, DrawPaint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawCircle(float radius, long center, DrawPaint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawImage(Dimensions image, long topLeft, DrawPaint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawImageRect(Dimensions image, long srcOffset, long srcSize, long dstOffset, long dstSize, DrawPaint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawRectWithPaint(Rect rect, DrawPaint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawRectOutline(float left, float top, float right, float bottom, DrawPaint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawRoundRect(float left, float top, float right, float bottom, DrawPaint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawOval(float left, float top, float right, float bottom, float radiusX, float radiusY, DrawPaint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, DrawPaint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawLine(long p1, long p2, DrawPaint paint) {
      throw new UnsupportedOperationException();
   }
}
