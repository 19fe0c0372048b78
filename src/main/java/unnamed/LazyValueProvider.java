/*
 * Answers every produce call with lazyValue.getValue(), which LazyFactory2.lazy builds from
 * valueProducer; the ValueScope input is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValueProvider implements ResultProducer {

    public final LazyValue lazyValue;

    public LazyValueProvider(Function0 valueProducer) {
        this.lazyValue = LazyFactory2.lazy(valueProducer);
    }

    @Override
    public final Object produce(ValueScope input) {
        return this.lazyValue.getValue();
    }
}
