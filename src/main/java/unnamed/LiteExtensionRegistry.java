/*
 * Provides a lazily created, process-wide extension registry. getInstance reflectively calls a
 * static getEmptyRegistry on a class supplied by ExtensionRegistryLookup. It falls back to a
 * built-in empty registry when that class is absent or the call fails, and it caches the result in
 * a volatile field.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

public final class LiteExtensionRegistry {
    public static final LiteExtensionRegistry EMPTY_REGISTRY;
    public static volatile LiteExtensionRegistry globalInstance;
    public final Map entries;

    static {
        LiteExtensionRegistry registry = new LiteExtensionRegistry();
        EMPTY_REGISTRY = registry;
    }

    public LiteExtensionRegistry() {
        this.entries = Collections.EMPTY_MAP;
    }

    public static LiteExtensionRegistry getInstance() {
        // Read for its class-initialization side effect
        ProtoSchemaRegistry schemaRegistry = ProtoSchemaRegistry.INSTANCE;
        LiteExtensionRegistry result = globalInstance;
        // Double-checked locking: the volatile read skips the lock after the first call, and the
        // second read inside the lock stops two threads from both creating an instance.
        if (result == null) {
            synchronized (LiteExtensionRegistry.class) {
                result = globalInstance;
                if (result == null) {
                    Class cls = ExtensionRegistryLookup.registryClass;
                    result = null;
                    if (cls != null) {
                        try {
                            Method m = cls.getDeclaredMethod("getEmptyRegistry", new Class[0]);
                            Object invoked = m.invoke(null, new Object[0]);
                            result = (LiteExtensionRegistry) invoked;
                        } catch (Exception e) {
                            result = null;
                        }
                    }
                    if (result == null) {
                        result = EMPTY_REGISTRY;
                    }
                    globalInstance = result;
                }
            }
        }
        return result;
    }
}
