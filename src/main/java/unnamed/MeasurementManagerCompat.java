/*
 * Obtains the platform measurement manager in one of two ways, chosen by a variant byte, and hands
 * it to the base class.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;

public final class MeasurementManagerCompat
        extends MeasurementManagerBase {
    public MeasurementManagerCompat(Context context, byte variant) {
        super(createManager(context, variant));
    }

    // Variant 1 resolves the manager through the system service; any other variant uses MeasurementManager.get.
    private static MeasurementManager createManager(Context context, byte variant) {
        switch (variant) {
            case 1: {
                Object systemService = context.getSystemService(ThrowUtils.getMeasurementManagerClass());
                // Calling getClass acts as a null check, so a missing system service throws here
                // before the cast.
                systemService.getClass();
                return ThrowUtils.asMeasurementManager(systemService);
            }
            default:
                return MeasurementManager.get(context);
        }
    }
}
