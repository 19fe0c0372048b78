/*
 * Adapts a Loader to DataUpdater and DataHolder purely by forwarding. getData hands out the
 * loader's data flow field, and collect passes the collector and continuation to Loader.collect,
 * returning whatever that suspend call returns.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class DataSourceDelegate implements DataUpdater, DataHolder {
    public final Loader source;

    @Override
    public final Flow getData() {
        Flow delegateValue1 = source.data;
        return delegateValue1;
    }
    public DataSourceDelegate(Loader ls) {
        this.source = ls;
    }
    @Override
    public final Object collect(Function2 collector2, Continuation continuation) {
        Function2 flowCollector = collector2;
        return source.collect(flowCollector, continuation);
    }
}
