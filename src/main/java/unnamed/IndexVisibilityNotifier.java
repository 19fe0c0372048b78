/*
 * Runs as a coroutine body that reports each item index between the last reported one and
 * baseIndex + count, skipping indices past the end of items. The shared lastIndex state moves
 * forward after each report, so a later run with the same state starts where this one stopped.
 * create copies the captured values into a fresh instance for each launch, and invoke runs that
 * instance straight away without suspending.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableState;

/**
 * Reports, in order, every index after the last reported one up to baseIndex + count
 * that still lies within the items.
 */
public final class IndexVisibilityNotifier extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final int baseIndex;
    public final int count;
    /**
     * Holds the highest index already passed to onItemVisible. It is read once to start the range
     * and written after every callback.
     */
    public final MutableState lastIndex;
    public final ArrayList items;
    public final Function1 onItemVisible;

    public IndexVisibilityNotifier(int baseIndex, int count, MutableState lastIndex, ArrayList items, Function1 onItemVisible, Continuation $completion) {
        super(2, $completion);
        this.baseIndex = baseIndex;
        this.count = count;
        this.lastIndex = lastIndex;
        this.items = items;
        this.onItemVisible = onItemVisible;
    }

    @Override
    public final Continuation create(Object $receiver, Continuation $completion) {
        // Each launch gets its own instance that shares the same lastIndex state, items list and
        // callback, so progress is kept in lastIndex and not in this object.
        return new IndexVisibilityNotifier(this.baseIndex, this.count, this.lastIndex, this.items, this.onItemVisible, $completion);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((IndexVisibilityNotifier) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any index is reported.
        kotlin.ResultKt.throwOnFailure($result);

        // IntRange includes both ends. With lastIndex 2, baseIndex 3 and count 2 the range is
        // 3..5. If lastIndex is already at or above baseIndex + count, the range is empty and
        // nothing is reported.
        IntRange intRange = new IntRange(((Number) lastIndex.getValue()).intValue() + 1, baseIndex + count);
        ArrayList arrayList = new ArrayList();

        Iterator iterator = intRange.iterator();

        while (iterator.hasNext()) {
            Object obj = iterator.next();

            // Keeps only indices that exist in items. With 5 items, 3..5 becomes 3 and 4.
            if (((Number) obj).intValue() <= items.size() - 1) {
                arrayList.add(obj);
            }
        }

        Iterator it = arrayList.iterator();
        while (true) {
            Integer index;
            if (!it.hasNext()) {
                return Unit.INSTANCE;

            } else {
                index = new Integer(((Number) it.next()).intValue());
                onItemVisible.invoke(index);
                // Saved after each callback rather than once at the end, so indices reported
                // before a callback throws stay recorded.
                lastIndex.setValue(index.intValue());
            }
        }
    }
}
