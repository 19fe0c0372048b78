/*
 * Coroutine continuation for DataStoreFavoritesRepository.fetchForecastByCoordinates. It saves a
 * String and a FavoriteEntry across suspension, and on resume it records the result, sets the
 * label's sign bit and re-enters that method with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public String L$0;
    public FavoriteEntry L$1;
    public Object result;
    public int label;
    public final DataStoreFavoritesRepository this$0;

    public ResolveContinuation(DataStoreFavoritesRepository dataStoreFavoritesRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = dataStoreFavoritesRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.this$0.fetchForecastByCoordinates(null, this);
    }
}
