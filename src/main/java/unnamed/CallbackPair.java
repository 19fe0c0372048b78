/*
 * Immutable pair of single-argument functions served through StateKey's getFirst and getSecond;
 * the constructor stores both as given, without checks or copies.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackPair implements StateKey {
    public final Function1 first;
    public final Function1 second;

    public CallbackPair(Function1 first, Function1 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Function1 getFirst() {
        return this.first;
    }

    @Override
    public final Function1 getSecond() {
        return this.second;
    }
}
