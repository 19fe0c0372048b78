/*
 * A Retrofit converter factory that works with one of two serialization formats, chosen by kind.
 * Kind 0 reads a TextCodec from a PolymorphicWrapper; any other kind reads a Json from a
 * ValueHolder4. For each request or response Type it looks up a KSerializer in that format's
 * serializers module. It then wraps the serializer in a request converter that carries the media
 * type, or in a response converter.
 */
package unnamed;

import retrofit2.Retrofit;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import okhttp3.MediaType;

public final class SerializerConverterFactory extends ConverterFactory {
    public final byte kind;
    public final MediaType mapper;
    public final Object source;

    /**
     * source must match kind: a PolymorphicWrapper for 0 and a ValueHolder4 otherwise. A mismatch
     * surfaces as a ClassCastException only when a converter is first requested.
     */
    public SerializerConverterFactory(MediaType mediaType, Object obj, byte b) {
        super();
        this.kind = b;
        this.mapper = mediaType;
        this.source = obj;
    }

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, Retrofit retrofit) {
        // Fails fast with a NullPointerException on a null type or null method annotations.
        type.getClass();
        annotationArr2.getClass();
        switch (this.kind) {
            case 0: {
                PolymorphicWrapper polymorphicWrapper = (PolymorphicWrapper) this.source;
                // The serializer lookup uses the format's own module, so contextual or polymorphic
                // registrations apply. A type with no serializer makes the lookup throw.
                KSerializer serializer = kotlinx.serialization.SerializersKt.serializer(((TextCodec) polymorphicWrapper.value).getSerializersModule(), type);
                // The request converter keeps mapper so the encoded body is sent with that media
                // type.
                return new TypedHolder2(this.mapper, (Serializer) serializer, polymorphicWrapper, (byte) 20);
            }
            default: {
                ValueHolder4 valueHolder4 = (ValueHolder4) this.source;
                KSerializer serializer = kotlinx.serialization.SerializersKt.serializer(((Json) valueHolder4.value).getSerializersModule(), type);
                return new TypedHolder2(this.mapper, (Serializer) serializer, valueHolder4, (byte) 19);
            }
        }
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        // Response converters take no media type. Only the annotations are null-checked before the
        // lookup.
        annotationArr.getClass();
        switch (this.kind) {
            case 0: {
                PolymorphicWrapper polymorphicWrapper = (PolymorphicWrapper) this.source;
                KSerializer serializer = kotlinx.serialization.SerializersKt.serializer(((TextCodec) polymorphicWrapper.value).getSerializersModule(), type);
                return new TaggedHolder((Deserializer) serializer, polymorphicWrapper, (byte) 19);
            }
            default: {
                ValueHolder4 valueHolder4 = (ValueHolder4) this.source;
                KSerializer serializer = kotlinx.serialization.SerializersKt.serializer(((Json) valueHolder4.value).getSerializersModule(), type);
                return new JsonBodyConverter((Deserializer) serializer, false, valueHolder4, (byte) 18);
            }
        }
    }
}
