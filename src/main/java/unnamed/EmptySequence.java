/*
 * Singleton sequence: iterator always returns nn5.a, and a returns this same instance for any
 * argument.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class EmptySequence implements Sequence, ha5 {

    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final Iterator iterator() {
        return nn5.a;
    }

    @Override
    public final Sequence a(int n) {
        return INSTANCE;
    }
}
