/*
 * Coroutine whose body is created from block at construction, with false passed to the
 * StandaloneCoroutine constructor. onStart hands the stored continuation and this coroutine to
 * CoroutineStartHelpers.resumeCoroutineWithError.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class cn9 extends StandaloneCoroutine {
    public final Continuation d;

    public cn9(CoroutineContext context, Function2 block) {
        super(context, false);
        this.d = IntrinsicsHelper.createCoroutine(this, this, block);
    }

    @Override
    public final void onStart() {
        CoroutineStartHelpers.resumeCoroutineWithError(this.d, this);
    }
}
