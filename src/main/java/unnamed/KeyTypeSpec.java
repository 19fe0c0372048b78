/*
 * Holds key and type functions plus an extras lambda, exposing the first two through ColumnSpec.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyTypeSpec implements ColumnSpec {
    public final Function1 key;
    public final Function1 type;
    /**
     * Kept alongside the two functions but not returned by any ColumnSpec accessor here.
     */
    public final ComposableLambda extras;

    public KeyTypeSpec(Function1 function1, Function1 function12, ComposableLambda composableLambda) {
        this.key = function1;
        this.type = function12;
        this.extras = composableLambda;
    }

    @Override // unnamed.ColumnSpec
    public final Function1 getKey() {
        return this.key;
    }

    @Override // unnamed.ColumnSpec
    public final Function1 getType() {
        return this.type;
    }
}
