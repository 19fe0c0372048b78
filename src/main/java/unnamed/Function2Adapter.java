/*
 * Final subclass that passes a Kotlin Function2 straight to Function2Wrapper.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Function2Adapter extends Function2Wrapper {
    public Function2Adapter(Function2 function2) {
        super(function2);
    }
}
