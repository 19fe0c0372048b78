package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * The reference of a delegated property (its owner type, name and getter signature), as the Kotlin
 * compiler builds for a delegate's getValue; it adds no behaviour to the runtime's PropertyReference1Impl.
 */
public final class ReflectionLookupError extends PropertyReference1Impl {
    public ReflectionLookupError(Class type, String name, String signature) {
        super(type, name, signature, 0);
    }
}
