/*
 * Encodes a TimeRange2 as two fields, current and maximum cache size, through an EncodingWriter,
 * using the single shared INSTANCE.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class CacheSizeEncoder implements Encoder2
{
    public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();
    public static final FieldDescriptor currentCacheSizeKey;
    public static final FieldDescriptor maxCacheSizeKey;

    static {
        // Each descriptor carries a ProtoTag with its field number, 1 for the current size and 2
        // for the maximum, in an unmodifiable map.
        HashMap hashMap = MapUtil.mapOf(ProtoTag.class, new ProtoTagImpl(1));
        currentCacheSizeKey = new FieldDescriptor("currentCacheSizeBytes", MapUtil.unmodifiableCopy(hashMap));
        HashMap hashMap2 = MapUtil.mapOf(ProtoTag.class, new ProtoTagImpl(2));
        maxCacheSizeKey = new FieldDescriptor("maxCacheSizeBytes", MapUtil.unmodifiableCopy(hashMap2));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        TimeRange2 timeRange = (TimeRange2) obj;
        EncodingWriter encodingWriter = (EncodingWriter) obj2;
        encodingWriter.add(currentCacheSizeKey, timeRange.currentCacheSizeBytes);
        encodingWriter.add(maxCacheSizeKey, timeRange.maxCacheSizeBytes);
    }
}
