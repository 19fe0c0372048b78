/*
 * Static helpers for small or empty collections: a sequence whose builder holds no entries after
 * compaction is replaced by the shared EMPTY sequence, and a single value becomes an immutable
 * one-element set.
 */
package unnamed;

import kotlin.sequences.Sequence;
import java.util.Collections;
import java.util.Set;

public class Singletons {

    public Singletons() {
    }

    public static Sequence orDefaultIfEmpty(Sequence sequence) {
        Builder builder = sequence.builder;
        builder.compact();
        return builder.size > 0 ? sequence : Sequence.EMPTY;
    }

    public static <T> Set<T> singletonSet(T t) {
        Set<T> setSingleton = Collections.singleton(t);
        setSingleton.getClass();
        return setSingleton;
    }

    public Singletons(int i) {
    }
}
