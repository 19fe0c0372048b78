// Written from its caller (SightLineEntitySerializer): the protobuf field number it attaches to a descriptor element.
package unnamed;

import java.lang.annotation.Annotation;

import kotlinx.serialization.protobuf.ProtoNumber;

/**
 * A ProtoNumber annotation instance, as the serialization plugin makes for an element's number.
 * Assumed: the caller's shrunk ElementNumber(number, kind 1) is protobuf's ProtoNumber, the one kotlinx
 * annotation that takes a single int.
 */
public final class ProtoNumberAnnotation implements ProtoNumber {
    private final int number;

    public ProtoNumberAnnotation(int number) {
        this.number = number;
    }

    @Override
    public int number() {
        return number;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtoNumber.class;
    }
}
