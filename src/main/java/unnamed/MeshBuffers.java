/*
 * Holds the data for a renderable mesh: Filament vertex and index buffers, the raw position,
 * normal, tangent, color and index data, child meshes, and bounding-box vectors.
 */
package unnamed;

import com.google.android.filament.IndexBuffer;
import com.google.android.filament.VertexBuffer;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;

public final class MeshBuffers implements MeshSource {
   public final Vector3 minBounds = new Vector3();
   public final ArrayList children = new ArrayList<>();
   public final Vector3 center = new Vector3();
   public final Vector3 maxBounds = new Vector3();
   public IndexBuffer indexBuffer;
   public VertexBuffer vertexBuffer;

   public FloatBuffer normalData;
   public FloatBuffer positionData;
   public FloatBuffer tangentData;
   public FloatBuffer colorData;
   public IntBuffer indexData;

   public final Vector3 getMinBounds() {
      // Returns a new Vector3 built from minBounds rather than the stored field. getMaxBounds does
      // the same.
      return new Vector3(this.minBounds);
   }

   public final Vector3 getMaxBounds() {
      return new Vector3(this.maxBounds);
   }

   public final Vector3 getCenter() {
      return this.maxBounds.scale(2.0F);
   }
}
