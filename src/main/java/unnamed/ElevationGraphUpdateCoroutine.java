/*
 * Suspend block with two variants, chosen by kind, that takes a list of track points and hands it
 * to SnackbarHelper.showTrack for an ElevationGraphFragment. create copies the scope, fragment and
 * kind into a fresh instance and stores the argument in data. invoke builds that instance and runs
 * invokeSuspend at once with Unit. Kind 0 shows the list under the key "elevationGraphTrack" with
 * the fragment's chart markers, and every other kind shows it under "elevationGraphFollowedTrack"
 * with ToolCategory.Reference. Neither branch suspends, so each run finishes in one pass and
 * returns Unit.
 */
package unnamed;

import com.brinefen.tour.elevationGraph.ui.ElevationGraphFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ElevationGraphUpdateCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final byte kind;
    public final ElevationGraphFragment fragment;
    public Object data;
    public final CoroutineScope scope;

    public ElevationGraphUpdateCoroutine(CoroutineScope coroutineScope2, Continuation continuation2, ElevationGraphFragment elevationGraphFragment, byte b) {
        super(2, continuation2);
        this.kind = b;
        this.fragment = elevationGraphFragment;
        this.scope = coroutineScope2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only 0 is special here: any other kind value produces a copy with kind 1.
        switch (this.kind) {
            case 0:
                ElevationGraphUpdateCoroutine elevationGraphUpdateCoroutine = new ElevationGraphUpdateCoroutine(this.scope, continuation, this.fragment, (byte) 0);
                elevationGraphUpdateCoroutine.data = obj;
                return elevationGraphUpdateCoroutine;
            default:
                ElevationGraphUpdateCoroutine elevationGraphUpdateCoroutine2 = new ElevationGraphUpdateCoroutine(this.scope, continuation, this.fragment, (byte) 1);
                elevationGraphUpdateCoroutine2.data = obj;
                return elevationGraphUpdateCoroutine2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The first argument becomes data on the new instance, and the second must be the
                // caller's continuation.
                return ((ElevationGraphUpdateCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ElevationGraphUpdateCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                Object data = this.data;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed result passed in on resume is rethrown here, before data is cast to a
                // List.
                ValueEncoder.throwIfFailure(obj);
                List list = (List) data;
                ElevationGraphFragment elevationGraphFragment = this.fragment;
                // chartMarkers is read through getValue on every run, so the marker category in
                // effect at that moment is used.
                SnackbarHelper.showTrack(elevationGraphFragment, "elevationGraphTrack", list, (ToolCategory) elevationGraphFragment.chartMarkers.getValue(), null, 96);
                return Unit.INSTANCE;
            default:
                Object data2 = this.data;
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ValueEncoder.throwIfFailure(obj);
                List list2 = (List) data2;
                SnackbarHelper.showTrack(this.fragment, "elevationGraphFollowedTrack", list2, ToolCategory.Reference, null, 120);
                return Unit.INSTANCE;
        }
    }
}
