/*
 * Immutable pair of two strings; the constructor rejects a null for either argument through
 * Kotlin's parameter checks before storing them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextPair {

    public final String first;
    public final String second;

    public TextPair(String first, String second) {
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        this.first = first;
        this.second = second;
    }

}
