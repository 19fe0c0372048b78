/*
 * Encodes a StyledLabel as four named fields, each tagged with a numeric field tag. The static
 * block builds one descriptor per field, and encode writes the label's members through those
 * descriptors.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ClientMetricsEncoder implements Encoder2 {
    public static final ClientMetricsEncoder INSTANCE;
    public static final EncodedField windowDescriptor;
    public static final EncodedField appNamespaceDescriptor;
    public static final EncodedField globalMetricsDescriptor;
    public static final EncodedField logSourceMetricsDescriptor;

    static {
        INSTANCE = new ClientMetricsEncoder();
        // Each descriptor carries a read-only property map that holds a single FieldTag annotation
        // with the field's number.
        HashMap map0 = PropertyMaps.single(FieldTag.class, new TagValue(1));
        windowDescriptor = new EncodedField("window", PropertyMaps.readOnly(map0));
        HashMap map1 = PropertyMaps.single(FieldTag.class, new TagValue(2));
        logSourceMetricsDescriptor = new EncodedField("logSourceMetrics", PropertyMaps.readOnly(map1));
        HashMap map2 = PropertyMaps.single(FieldTag.class, new TagValue(3));
        globalMetricsDescriptor = new EncodedField("globalMetrics", PropertyMaps.readOnly(map2));
        HashMap map3 = PropertyMaps.single(FieldTag.class, new TagValue(4));
        appNamespaceDescriptor = new EncodedField("appNamespace", PropertyMaps.readOnly(map3));
    }

    @Override
    public final void encode(Object object0, Object object1) throws IOException {
        // Both casts throw ClassCastException if the encoder receives any other object or context
        // type.
        StyledLabel clientMetricsType0 = (StyledLabel)object0;
        EncodingWriter objectEncoderContext0 = (EncodingWriter)object1;
        // scheme goes out as window (tag 1), entries as logSourceMetrics (tag 2), icon as
        // globalMetrics (tag 3) and label as appNamespace (tag 4).
        objectEncoderContext0.add(ClientMetricsEncoder.windowDescriptor, clientMetricsType0.scheme);
        objectEncoderContext0.add(ClientMetricsEncoder.logSourceMetricsDescriptor, clientMetricsType0.entries);
        objectEncoderContext0.add(ClientMetricsEncoder.globalMetricsDescriptor, clientMetricsType0.icon);
        objectEncoderContext0.add(ClientMetricsEncoder.appNamespaceDescriptor, clientMetricsType0.label);
    }
}
