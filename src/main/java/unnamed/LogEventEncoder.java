/*
 * Singleton Encoder2 that writes a NamedList3 as two fields through an EncodingWriter: its name
 * under logSource and its items under logEventDropped.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventEncoder implements Encoder2 {
   public static final LogEventEncoder INSTANCE = new LogEventEncoder();
   public static final EncodedField logSourceDescriptor;
   public static final EncodedField logEventDroppedDescriptor;

   static {
      // The descriptors are built once in the static initializer, with tag 1 attached to logSource
      // and tag 2 to logEventDropped through their annotations.
      HashMap logSourceAnnotations = BooleanBuilderUtils.annotationsOf(LogEvent.class, new ProtoTag(1));
      logSourceDescriptor = new EncodedField("logSource", BooleanBuilderUtils.annotations(logSourceAnnotations));
      HashMap logEventDroppedAnnotations = BooleanBuilderUtils.annotationsOf(LogEvent.class, new ProtoTag(2));
      logEventDroppedDescriptor = new EncodedField("logEventDropped", BooleanBuilderUtils.annotations(logEventDroppedAnnotations));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Both casts throw ClassCastException if encode is handed other types.
      NamedList3 list = (NamedList3) value;
      EncodingWriter writer = (EncodingWriter) context;
      writer.add(logSourceDescriptor, list.name);
      writer.add(logEventDroppedDescriptor, list.items);
   }
}
