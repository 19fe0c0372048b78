/*
 * Implements ProducerTransform; its static initializer touches Duration's companion and converts
 * 200 into a millisecond Duration when the class loads.
 */
package unnamed;

import kotlin.time.DurationUnit;
import kotlin.time.DurationKt;
import kotlinx.coroutines.flow.Flow;

public final class PassthroughTransform implements ProducerTransform {
    static {
        PrivateConstructorHolder companion = Duration.Companion;
        DurationKt.toDuration(200, DurationUnit.MILLISECONDS);
    }

    @Override // unnamed.ProducerTransform
    public final Flow transform(Flow producer) {
        producer.getClass();
        throw null;
    }
}
