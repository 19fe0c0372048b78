/*
 * Base color space with a name, an id limited to -1..63 and a packed model value; equality and
 * hashing use all three. The default conversions treat the first component as 0..1 and the other
 * two as -0.5..0.5. They clamp to those bounds, apply the FORWARD matrix, cube each result and
 * then apply the INVERSE matrix. toPackedXyz returns the first two outputs packed into a long and
 * computeLuminance returns the third; transformTo runs a separate path through the ADAPT matrices
 * with cube roots.
 */
package unnamed;

public abstract class ColorSpace2 {
   public final String name;
   public final int id;
   public final long model;

   public ColorSpace2(long model, int id, String name) {
      this.name = name;
      this.model = model;
      this.id = id;
      // Fields are set before the checks; throw null ends each failing branch even if the helper
      // returns normally.
      if (name.length() == 0) {
         AlignmentBias.throwIllegalArgumentMessage("The name of a color space cannot be null and must contain at least 1 character");
         throw null;
      }
      if (id < -1 || id > 63) {
         AlignmentBias.throwIllegalArgumentMessage("The id must be between -1 and 63");
         throw null;
      }
   }

   public boolean isSrgb() {
      return false;
   }

   /**
    * Component 0 spans 0..1 and every other index spans -0.5..0.5, the same bounds the conversions
    * clamp to.
    */
   public float getMinValue(int component) {
      return component == 0 ? 0.0F : -0.5F;
   }

   public float getMaxValue(int component) {
      return component == 0 ? 1.0F : 0.5F;
   }

   public long toPackedXyz(float r, float g, float b) {
      if (r < 0.0F) {
         r = 0.0F;
      }

      if (r > 1.0F) {
         r = 1.0F;
      }

      if (g < -0.5F) {
         g = -0.5F;
      }

      if (g > 0.5F) {
         g = 0.5F;
      }

      if (b < -0.5F) {
         b = -0.5F;
      }

      if (b > 0.5F) {
         b = 0.5F;
      }

      float[] matrix = ColorSpaceMatrices.FORWARD;
      // Matrices are read column-major: output row k uses entries k, k + 3 and k + 6.
      float x = matrix[0] * r + matrix[3] * g + matrix[6] * b;
      float y = matrix[1] * r + matrix[4] * g + matrix[7] * b;
      float z = matrix[2] * r + matrix[5] * g + matrix[8] * b;
      // Each intermediate is cubed between the two matrix products.
      x = x * x * x;
      y = y * y * y;
      z = z * z * z;
      matrix = ColorSpaceMatrices.INVERSE;
      r = matrix[0] * x + matrix[3] * y + matrix[6] * z;
      g = matrix[1] * x + matrix[4] * y + matrix[7] * z;
      // r goes in the high 32 bits and g in the low 32; the mask stops a negative g's sign
      // extension from setting every high bit and overwriting r.
      return (long)Float.floatToRawIntBits(r) << 32 | (long)Float.floatToRawIntBits(g) & 4294967295L;
   }

   public float computeLuminance(float r, float g, float b) {
      if (r < 0.0F) {
         r = 0.0F;
      }

      if (r > 1.0F) {
         r = 1.0F;
      }

      if (g < -0.5F) {
         g = -0.5F;
      }

      if (g > 0.5F) {
         g = 0.5F;
      }

      if (b < -0.5F) {
         b = -0.5F;
      }

      if (b > 0.5F) {
         b = 0.5F;
      }

      float[] matrix = ColorSpaceMatrices.FORWARD;
      float x = matrix[0] * r + matrix[3] * g + matrix[6] * b;
      float y = matrix[1] * r + matrix[4] * g + matrix[7] * b;
      float z = matrix[2] * r + matrix[5] * g + matrix[8] * b;
      x = x * x * x;
      y = y * y * y;
      z = z * z * z;
      matrix = ColorSpaceMatrices.INVERSE;
      // Only the third row of INVERSE is needed here, the row that toPackedXyz leaves out.
      return matrix[2] * x + matrix[5] * y + matrix[8] * z;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (o != null && this.getClass() == o.getClass()) {
         ColorSpace2 colorSpace = (ColorSpace2)o;
         // Classes must match exactly, so a subclass instance never equals its parent type; models
         // are compared with ComposeSurface.areEqual only once id and name agree.
         if (this.id == colorSpace.id && this.name.equals(colorSpace.name)) {
            return ComposeSurface.areEqual(this.model, colorSpace.model);
         }
      }
      return false;
   }

   public int hashCode() {
      int nameHash = this.name.hashCode();
      return HashUtils.hash(nameHash * 31, 31, this.model) + this.id;
   }

   public final String toString() {
      return (new StringBuilder(this.name)).append(" (id=").append(this.id).append(", model=").append(ComposeSurface.describe(this.model)).append(')').toString();
   }

   /**
    * Unlike the other conversions, no clamping is done here; alpha passes through unchanged to
    * packColorFloats together with destination.
    */
   public long transformTo(float r, float g, float b, float a, ColorSpace2 destination) {
      float[] matrix = ColorSpaceMatrices.ADAPT_FORWARD;
      float l = matrix[0] * r + matrix[3] * g + matrix[6] * b;
      float m = matrix[1] * r + matrix[4] * g + matrix[7] * b;
      float s = matrix[2] * r + matrix[5] * g + matrix[8] * b;
      l = ValueEncoder.fastCubeRoot(l);
      m = ValueEncoder.fastCubeRoot(m);
      s = ValueEncoder.fastCubeRoot(s);
      matrix = ColorSpaceMatrices.ADAPT_INVERSE;
      float x = matrix[0] * l + matrix[3] * m + matrix[6] * s;
      float y = matrix[1] * l + matrix[4] * m + matrix[7] * s;
      float z = matrix[2] * l + matrix[5] * m + matrix[8] * s;
      return AppUtilities.packColorFloats(x, y, z, a, destination);
   }
}
