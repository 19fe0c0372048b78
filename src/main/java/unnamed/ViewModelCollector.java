/*
 * Two-argument suspend lambda that registers a GeoLocation2 with a TourDetailViewModel's
 * tourTypeRegistry. invoke casts its arguments to a FlowCollector and a Continuation, builds a
 * fresh instance through create, and runs that instance's invokeSuspend with Unit, which performs
 * the registration. Both kind values follow the same path through create, invoke and
 * invokeSuspend.
 */
package unnamed;

import com.brinefen.tour.tour.ui.detail.TourDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class ViewModelCollector extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final byte kind;
    public final GeoLocation2 name;
    public final TourDetailViewModel this$0;

    public ViewModelCollector(TourDetailViewModel tourDetailViewModel, GeoLocation2 geoLocation2, Continuation continuation2, byte b2) {
        // Arity 2 is passed to SuspendLambdaBase, matching the two arguments of invoke.
        super(2, continuation2);
        this.kind = b2;
        this.this$0 = tourDetailViewModel;
        this.name = geoLocation2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the view model, location and kind and is bound to the given continuation,
        // so each invocation runs on its own instance.
        byte kind = this.kind;
        GeoLocation2 geoLocation2 = this.name;
        TourDetailViewModel tourDetailViewModel = this.this$0;
        switch (kind) {
            case 0: {
                return new ViewModelCollector(tourDetailViewModel, geoLocation2, continuation, (byte)0);
            }
        }
        return new ViewModelCollector(tourDetailViewModel, geoLocation2, continuation, (byte)1);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                // The first argument must be a FlowCollector and the second a Continuation,
                // otherwise the casts throw ClassCastException.
                return ((ViewModelCollector)this.create((FlowCollector)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
            }
        }
        return ((ViewModelCollector)this.create((FlowCollector)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        byte kind = this.kind;
        GeoLocation2 geoLocation2 = this.name;
        switch (kind) {
            case 0: {
                // ValueEncoder.throwIfFailure receives the incoming result first, so registration
                // happens only if that call returns normally.
                ValueEncoder.throwIfFailure(object);
                TourDetailViewModel tourDetailViewModel = this.this$0;
                tourDetailViewModel.tourTypeRegistry.register(geoLocation2);
                // Nothing on this path suspends, so the lambda completes with Unit.INSTANCE on its
                // first step.
                return Unit.INSTANCE;
            }
        }
        ValueEncoder.throwIfFailure(object);
        TourDetailViewModel tourDetailViewModel = this.this$0;
        tourDetailViewModel.tourTypeRegistry.register(geoLocation2);
        return Unit.INSTANCE;
    }
}
