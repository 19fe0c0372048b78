/*
 * Ignores its argument and returns a new key numbered with counter.value, then increments the
 * counter. Kind 0 gives an IndexedEntry, 1 an IndexedElement, 2 an AdKey and any other value a
 * SequenceKey. With the counter at 5, the key gets 5 and the counter becomes 6.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ItemFactoryLambda implements Function1 {
    public final byte kind;
    public final CounterHolder2 counter;

    public ItemFactoryLambda(CounterHolder2 counter, byte kind) {
        this.kind = kind;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                return new IndexedEntry(counter.value++);
            }
            case 1: {
                return new IndexedElement(counter.value++);
            }
            case 2: {
                return new AdKey(counter.value++);
            }
            default: {
                return new SequenceKey(counter.value++);
            }
        }
    }
}
