/*
 * Tracks a packed size and packed constraints, and keeps a clamped origin and a centering offset
 * in step with them. Both setters compare the new value first and call recomputeOrigin only when
 * it changed, so the derived fields stay consistent as long as values are written through the
 * setters. Subclasses supply drawContent, and draw forwards to it with a null block.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class AbstractSizedPainter implements IndexResolver {
   public long centerOffset = 0L;
   public int originX;
   public int originY;
   public long packedPadding;
   public long packedSize = 0L;

   public AbstractSizedPainter() {
      // The constructor does not run recomputeOrigin, so originX, originY and centerOffset stay
      // zero until a setter sees a changed value.
      this.packedPadding = ConstraintDefaults.DEFAULT;
   }

   public final void recomputeOrigin() {
      // Width sits in the high 32 bits of packedSize and height in the low 32 bits; coerceIn
      // throws if a minimum exceeds its maximum. Example: width 100 clamped to 120..200 gives
      // originX 120, and height 50 clamped to 0..40 gives originY 40. The offsets are then
      // (120-100)/2 = 10 and (40-50)/2 = -5, and the -5 is masked into the low half so it doesn't
      // sign-extend over the high half.
      this.originX = kotlin.ranges.RangesKt.coerceIn((int)(this.packedSize >> 32), PackedConstraints.getMinWidth(this.packedPadding), PackedConstraints.getMaxWidth(this.packedPadding));
      this.originY = kotlin.ranges.RangesKt.coerceIn((int)(this.packedSize & 0xffffffffL), PackedConstraints.getMinHeight(this.packedPadding), PackedConstraints.getMaxHeight(this.packedPadding));
      // Half of the difference on each axis, packed as high and low 32 bits
      this.centerOffset =
         (long)((this.originX - (int)(this.packedSize >> 32)) / 2) << 32 | (long)((this.originY - (int)(this.packedSize & 0xffffffffL)) / 2) & 0xffffffffL;
   }

   public int getCount() {
      return (int)(this.packedSize >> 32);
   }

   @Override
   public int getWidth() {
      return (int)(this.packedSize >> 32);
   }

   public void draw(long position, float zIndex, WebcamTileFetcher layer) {
      this.drawContent(position, zIndex, null);
   }

   public abstract void drawContent(long position, float zIndex, Function1 block);

   public final void setPackedPadding(long padding) {
      if (!PackedConstraints.isEqual(this.packedPadding, padding)) {
         this.packedPadding = padding;
         this.recomputeOrigin();
      }
   }

   public final void setPackedSize(long size) {
      if (!PackedSizes.isEqual(this.packedSize, size)) {
         this.packedSize = size;
         this.recomputeOrigin();
      }
   }
}
