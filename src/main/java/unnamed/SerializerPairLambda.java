/*
 * Describes a two-element structure using the descriptors of the key and value serializers.
 * classId 0 names the elements key and value, and any other classId names them first and second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;

public final class SerializerPairLambda implements Function1 {
    public final byte classId;

    public final KSerializer keySerializer;

    public final KSerializer valueSerializer;

    public SerializerPairLambda(final KSerializer keySerializer, final KSerializer valueSerializer, final byte classId) {
        this.classId = classId;
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.classId) {
            default: {
                // o must be a SchemaBuilder; getClass() null-checks it before any element is
                // added.
                final SchemaBuilder schemaBuilder = (SchemaBuilder)o;
                schemaBuilder.getClass();
                // Order matters here: the key serializer's descriptor goes to the first element
                // and the value serializer's to the second, and the trailing 12 is passed
                // unchanged to SchemaBuilder.element.
                SchemaBuilder.element(schemaBuilder, "first", this.keySerializer.getDescriptor(), 12);
                SchemaBuilder.element(schemaBuilder, "second", this.valueSerializer.getDescriptor(), 12);
                return Unit.INSTANCE;
            }
            case 0: {
                final SchemaBuilder schemaBuilder2 = (SchemaBuilder)o;
                schemaBuilder2.getClass();
                // Same layout as the default branch, with only the element names changed.
                SchemaBuilder.element(schemaBuilder2, "key", this.keySerializer.getDescriptor(), 12);
                SchemaBuilder.element(schemaBuilder2, "value", this.valueSerializer.getDescriptor(), 12);
                return Unit.INSTANCE;
            }
        }
    }
}
