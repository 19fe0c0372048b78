/*
 * Coroutine body that reacts to one search result key in saved state, with kind choosing which
 * key. Kind 0 receives a nullable filter set parcelable and kind 1 a Boolean. When there is
 * something to act on, it pushes an action into the fragment's view model and then resets the key,
 * so the same result is not handled twice. create and invoke build a copy of the same kind with
 * the incoming value in result, which invokeSuspend then reads.
 */
package unnamed;

import com.brinefen.tour.common.ui.picker.FilterSetMapper;
import com.brinefen.tour.common.ui.picker.FilterSetParcelable;
import com.brinefen.tour.search.ui.SearchFragment;
import androidx.lifecycle.SavedStateHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SearchResultHandler extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * The value passed to create; its type depends on kind.
     */
    public Object result;
    public final byte kind;
    public final SearchFragment fragment;
    public final SavedStateHandle resultHandler;
    /**
     * Only carried into the copies that create builds; invokeSuspend does not use it.
     */
    public final CoroutineScope scope;

    public SearchResultHandler(CoroutineScope coroutineScope2, Continuation continuation2, SearchFragment searchFragment, SavedStateHandle resultStore, byte b) {
        super(2, continuation2);
        this.kind = b;
        this.fragment = searchFragment;
        this.resultHandler = resultStore;
        this.scope = coroutineScope2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        byte b = this.kind;
        SearchFragment fragment = this.fragment;
        CoroutineScope coroutineScope2 = this.scope;
        SavedStateHandle resultStore = this.resultHandler;
        switch (b) {
            case 0:
                SearchResultHandler searchResultHandler = new SearchResultHandler(coroutineScope2, continuation2, fragment, resultStore, (byte) 0);
                searchResultHandler.result = obj;
                return searchResultHandler;
            default:
                SearchResultHandler searchResultHandler2 = new SearchResultHandler(coroutineScope2, continuation2, fragment, resultStore, (byte) 1);
                searchResultHandler2.result = obj;
                return searchResultHandler2;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        switch (b) {
            case 0:
                // Both branches do the same; the kind carries over because create copies it.
                return ((SearchResultHandler) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SearchResultHandler) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        SearchFragment fragment = this.fragment;
        SavedStateHandle resultStore = this.resultHandler;
        Object obj2 = this.result;
        switch (b) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure.
                ResultChecks.throwOnFailure(obj);
                FilterSetParcelable filterSetParcelable = (FilterSetParcelable) obj2;
                // A null value means no filter set came back, so nothing is emitted or cleared.
                if (filterSetParcelable != null) {
                    // tryEmit does not suspend; the key is cleared right after, whatever tryEmit
                    // returns.
                    fragment.getViewModel().getActions().tryEmit(new FilterSetChangedEvent(FilterSetMapper.filterSetToModel(filterSetParcelable)));
                    resultStore.set("searchFilterSetResult", null);
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(obj);
                // Only true triggers the area search; resetting the key to false rather than null
                // keeps later values castable to a non-null Boolean.
                if (((Boolean) obj2).booleanValue()) {
                    fragment.getViewModel().getActions().tryEmit(SearchInAreaRequested.INSTANCE);
                    resultStore.set("searchInAreaResult", Boolean.FALSE);
                }
                return Unit.INSTANCE;
        }
    }
}
