/*
 * Logs location-observer events through Timber and picks the message by kind. Kind 0 reports a
 * restart after the inactivity timeout; any other kind reports a stuck GPS that repeated one
 * coordinate.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class KindedCallback1 implements Function1 {
    public final byte kind;
    public final LocationProvider provider;

    /**
     * Only the provider and kind are kept; the provider supplies the name shown in both messages.
     */
    public KindedCallback1(LocationObserver locationObserver, LocationProvider locationProvider, byte b) {
        this.kind = b;
        this.provider = locationProvider;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is the Duration since the last update, printed as is beside the
                // formatted MAX_INACTIVITY_MS limit.
                Duration lastUpdate = (Duration) obj;
                LocationProvider locationProvider = this.provider;
                Timber.Forest.d("Timeout exceeded (maxInactivity=" + Duration.B(LocationObserver.MAX_INACTIVITY_MS) + ", provider=" + LocationObserver.providerName(locationProvider) + "), restarting location observing (last update was " + lastUpdate + " ago)");
                return Unit.INSTANCE;
            default:
                // The argument is the number of consecutive identical coordinates.
                int intValue = ((Integer) obj).intValue();
                Timber.Forest.d("Stuck GPS detected: provider=" + LocationObserver.providerName(this.provider) + " reported the same coordinate " + intValue + " times in a row");
                return Unit.INSTANCE;
        }
    }
}
