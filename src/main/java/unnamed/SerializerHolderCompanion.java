/*
 * Holds a Companion instance and a lazily created value that DimensionProvider kind 24 builds in
 * publication mode on first access.
 */
package unnamed;

import kotlin.LazyKt;

@Serializable2
public abstract class SerializerHolderCompanion {
    public static final SerializerCompanion5 Companion = new SerializerCompanion5();

    public static final LazyProperty lazySerializer = LazyKt.lazy(LazyThreadMode.PUBLICATION, new DimensionProvider((byte) 24));
}
