/*
 * Collects list intervals into an IntervalList by running a builder function on itself in the
 * constructor. startRequest appends count items that share one key provider, DEFAULT_SPEC and the
 * given callbacks. cancelRequest appends one item built from fixed lambdas plus the dispatcher and
 * content, then sets built. getIntervals returns the same list that both methods append to.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.IntervalList;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class TableBuilder extends TourUtils2 implements RequestSender {
    public static final IndexedLambda DEFAULT_SPEC = new IndexedLambda((byte) 22);
    public boolean built;
    public final ListScopeHandle scope = new ListScopeHandle(this);
    public final IntervalList entries = new IntervalList((byte) 8);

    @Override
    public final IntervalList getIntervals() {
        return this.entries;
    }

    @Override
    public final void startRequest(int count, KeyProvider key, Function1 jumpEndpoint, ComposableLambda itemContent) {
        ListInterval interval = new ListInterval(key, DEFAULT_SPEC, jumpEndpoint, itemContent);
        entries.add(count, interval);
    }

    @Override
    public final void cancelRequest(KindDispatcher kindDispatcher, ComposableLambda content) {
        ConstantLambda keyLambda = new ConstantLambda((byte) 9);
        DispatcherLambda specLambda = new DispatcherLambda(kindDispatcher, (byte) 15);
        ConstantLambda endpointLambda = new ConstantLambda((byte) 14);
        ItemContentLambda contentLambda = new ItemContentLambda(content, (byte) 0);
        // The content lambda is wrapped in a ComposableLambdaImpl with a fixed key and tracking
        // turned on.
        ComposableLambda wrapped = new ComposableLambdaImpl(-291643851, true, contentLambda);
        ListInterval interval = new ListInterval(keyLambda, specLambda, endpointLambda, wrapped);
        IntervalList intervals = this.entries;
        intervals.add(1, interval);
        this.built = true;
    }

    public TableBuilder(Function1 function1) {
        // Field initializers have already run, so entries exists when the builder calls back into
        // this object, and it is filled before construction returns.
        function1.invoke(this);
    }
}
