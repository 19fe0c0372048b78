/*
 * A single Function0 that does one of three lookups, chosen by kind. Kind 0 asks whether the
 * owner's context reports the barometer feature. Kind 1 fetches the "sensor" system service. Any
 * other value takes the SensorManager from the owner's lazy feature and returns its default sensor
 * of type 6, or null when the manager is null.
 */
package unnamed;

import android.content.Context;
import android.hardware.SensorManager;

import kotlin.jvm.functions.Function0;

public final class SensorLookup implements Function0 {
    public final byte kind;
    public final MapLocationComponent owner;

    public SensorLookup(MapLocationComponent owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((Context) owner.owner).getPackageManager().hasSystemFeature("android.hardware.sensor.barometer");
            case 1:
                return (SensorManager) ((Context) owner.owner).getSystemService("sensor");
            default:
                SensorManager sm = (SensorManager) ((Lazy) owner.feature).getValue();
                return sm != null ? sm.getDefaultSensor(6) : null;
        }
    }
}
