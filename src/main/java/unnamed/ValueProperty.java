package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Singleton reference to MapStyleId.value; get reads it through getValue, so obj must be a
 * MapStyleId.
 */
public final class ValueProperty extends PropertyReference1Impl {
    public static final ValueProperty INSTANCE;

    static {
        ValueProperty valueProperty = new ValueProperty(MapStyleId.class, "value", "getValue()Ljava/lang/String;", 0);
        INSTANCE = valueProperty;
    }

    public ValueProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        return ((MapStyleId) obj).getValue();
    }
}
