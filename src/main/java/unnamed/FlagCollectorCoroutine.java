/*
 * Suspend lambda that writes one boolean flag into a Preferences receiver. Variant 0 writes under
 * the SensorSettings primary key and variant 1 under the secondary key. invoke makes a fresh copy
 * bound to the receiver through create and runs it at once. invokeSuspend checks the resume
 * result, then writes without suspending.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlagCollectorCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object>
{
    /**
     * Holds the Preferences receiver and is set only by create. invokeSuspend casts it, so it must
     * be set before invokeSuspend runs.
     */
    public Object scope;
    public final byte variant;
    public final SensorSettings viewModel;
    public final boolean flag;

    public FlagCollectorCoroutine(SensorSettings sensorSettings, boolean flag, Continuation continuation, byte b) {
        // Arity 2 goes to the base class; each copy made by create keeps the same settings and
        // flag.
        super(2, continuation);
        this.variant = b;
        this.viewModel = sensorSettings;
        this.flag = flag;
    }

    /**
     * Stores the receiver in the copy's scope. Variant 0 stays 0, and any other variant becomes 1
     * in the copy.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        byte b = this.variant;
        boolean z = this.flag;
        SensorSettings sensorSettings = this.viewModel;
        switch (b) {
            case 0:
                FlagCollectorCoroutine flagCollectorCoroutine = new FlagCollectorCoroutine(sensorSettings, z, continuation, (byte) 0);
                flagCollectorCoroutine.scope = obj;
                return flagCollectorCoroutine;
            default:
                FlagCollectorCoroutine flagCollectorCoroutine2 = new FlagCollectorCoroutine(sensorSettings, z, continuation, (byte) 1);
                flagCollectorCoroutine2.scope = obj;
                return flagCollectorCoroutine2;
        }
    }

    /**
     * obj is the Preferences receiver. Both variants create a new instance and run it immediately
     * with Unit.
     */
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Preferences configReader = (Preferences) obj;
        Continuation continuation2 = (Continuation) obj2;
        switch (b) {
            case 0:
                return ((FlagCollectorCoroutine) create(configReader, continuation2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FlagCollectorCoroutine) create(configReader, continuation2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public final Object invokeSuspend(Object result) {
        byte b = this.variant;
        boolean z = this.flag;
        SensorSettings sensorSettings = this.viewModel;
        Preferences configReader = (Preferences) this.scope;
        switch (b) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The write below runs only if this call returns normally for the resume result.
                ValueEncoder.throwIfFailure(result);
                // The write is direct and Unit is returned, so this lambda finishes in one step.
                configReader.setFlag(sensorSettings.primaryKey, z);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ValueEncoder.throwIfFailure(result);
                configReader.setFlag(sensorSettings.secondaryKey, z);
                return Unit.INSTANCE;
        }
    }
}
