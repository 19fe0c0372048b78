/*
 * Wraps a ByteBuffer as a data source, held in a public final field.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferSource extends DataSourceBase {
   public final ByteBuffer buffer;

   public ByteBufferSource(ByteBuffer buffer) {
      this.buffer = buffer;
   }
}
