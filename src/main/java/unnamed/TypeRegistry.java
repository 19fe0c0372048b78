package unnamed;

import java.util.HashMap;

public abstract class TypeRegistry {
    public static final TypedHolder3 registry;
    static {
        HashMap map = new HashMap();
        HashMap map2 = new HashMap();

        map.put(TypeRegistry.class, ClientMetricsErrorHandler.INSTANCE);
        map2.remove(TypeRegistry.class);
        map.put(StyledLabel.class, ClientMetricsEncoder.INSTANCE);
        map2.remove(StyledLabel.class);
        map.put(Roi.class, RoiEncoder.INSTANCE);
        map2.remove(Roi.class);
        map.put(NamedList3.class, LogEventEncoder.INSTANCE);
        map2.remove(NamedList3.class);
        map.put(PageEntry.class, NamedEncoder.INSTANCE);
        map2.remove(PageEntry.class);
        map.put(ListEntry.class, ListEncoder.INSTANCE);
        map2.remove(ListEntry.class);
        map.put(TimeRange2.class, CacheSizeEncoder.INSTANCE);
        map2.remove(TimeRange2.class);
        HashMap encoders = new HashMap(map);
        HashMap removedEncoders = new HashMap(map2);
        TypedHolder3 holder = new TypedHolder3(encoders, removedEncoders, (byte) 9);
        registry = holder;
    }
}
