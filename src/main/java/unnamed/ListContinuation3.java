/*
 * Suspension state for WeatherRepositoryImpl.fetchAndStoreWeather, keeping one saved List, the
 * resumed result and the label.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation3 extends ContinuationImpl {
    public List L$0;
    public Object result;
    public int label;
    public final WeatherRepositoryImpl this$0;

    public ListContinuation3(WeatherRepositoryImpl weatherRepositoryImpl, Continuation continuation3) {
        super(continuation3);
        this.this$0 = weatherRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the resume by setting label's sign bit, leaving the lower bits intact, then calls
        // fetchAndStoreWeather again with null and this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchAndStoreWeather(null, this);
    }
}
