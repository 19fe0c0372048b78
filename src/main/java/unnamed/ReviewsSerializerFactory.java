package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Lazily supplies the serializer of the Reviews object (serial name "reviews"); moved out of
 * LazySerializerFactory, where it was kind 8.
 */
public final class ReviewsSerializerFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new ObjectSerializer("reviews", Reviews.INSTANCE, new Annotation[0]);
    }
}
