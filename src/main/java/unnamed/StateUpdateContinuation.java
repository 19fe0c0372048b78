/*
 * Suspending preferences edit block whose mode picks its behaviour: mode 0 deletes the stored key,
 * and any other mode increments the integer stored under it. invoke takes the mutable preferences
 * and a continuation, makes a fresh instance through create, and runs its body at once with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StateUpdateContinuation extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public Object scope;
    public final byte mode;
    public final androidx.datastore.preferences.core.Preferences.Key key;

    public StateUpdateContinuation(androidx.datastore.preferences.core.Preferences.Key preferenceKey, Continuation continuation2, byte b2) {
        super(2, continuation2);
        this.mode = b2;
        this.key = preferenceKey;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (this.mode) {
            case 0:
                // Copies keep the key and receive the preferences as scope; any mode other than 0
                // is copied as 1, which behaves the same in invokeSuspend.
                StateUpdateContinuation stateUpdateContinuation = new StateUpdateContinuation(this.key, continuation2, (byte) 0);
                stateUpdateContinuation.scope = obj;
                return stateUpdateContinuation;
            default:
                StateUpdateContinuation stateUpdateContinuation2 = new StateUpdateContinuation(this.key, continuation2, (byte) 1);
                stateUpdateContinuation2.scope = obj;
                return stateUpdateContinuation2;
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.datastore.preferences.core.MutablePreferences configReader = (androidx.datastore.preferences.core.MutablePreferences) p0;
        Continuation continuation2 = (Continuation) p1;
        switch (this.mode) {
            case 0:
                // Both branches are identical; the mode only matters inside invokeSuspend.
                return ((StateUpdateContinuation) create(configReader, continuation2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StateUpdateContinuation) create(configReader, continuation2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.datastore.preferences.core.Preferences.Key preferenceKey = this.key;
        androidx.datastore.preferences.core.MutablePreferences configReader = (androidx.datastore.preferences.core.MutablePreferences) this.scope;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The resume value goes through ResultChecks.throwOnFailure before the preferences
                // are changed.
                ResultChecks.throwOnFailure(obj);
                configReader.remove(preferenceKey);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(obj);
                Integer num = (Integer) configReader.get(preferenceKey);
                // A missing value counts as 0, so the first increment stores 1. A stored 4 becomes
                // 5, and Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                int iIntValue = num != null ? num.intValue() : 0;
                iIntValue++;
                configReader.set(preferenceKey, Integer.valueOf(iIntValue));
                return unit;
        }
    }
}
