/*
 * Builds a static registry that maps three classes, this one, SourceWrapper and SourceHandle, to
 * their converter singletons. It stores copies of both maps in a TypedHolder3 tagged 9.
 */
package unnamed;

import java.util.HashMap;

public abstract class ConverterRegistry {
    public static final TypedHolder3 converters;

    static {
        HashMap map = new HashMap();
        HashMap map2 = new HashMap();
        map.put(ConverterRegistry.class, RegistryConverter.INSTANCE);
        map2.remove(ConverterRegistry.class);
        map.put(SourceWrapper.class, SourceWrapperConverter.INSTANCE);
        map2.remove(SourceWrapper.class);
        map.put(SourceHandle.class, SourceHandleConverter.INSTANCE);
        map2.remove(SourceHandle.class);
        converters = new TypedHolder3(new HashMap(map), new HashMap(map2), (byte) 9);
    }
}
