package unnamed;

import kotlinx.serialization.KSerializer;

@MarkerAnnotation
@EntityMarker
public final class Reviews implements CompanionHolder {
    public static final Reviews INSTANCE = new Reviews();
    public static final kotlin.Lazy lazySerializer = LazyFactory2.lazy(LazyMode.PUBLICATION, new ObjectSerializerFactory("reviews", INSTANCE));



    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Reviews)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 401974129;
    }

    @Override
    public final String toString() {
        return "Reviews";
    }

    public final KSerializer<Reviews> serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

}
