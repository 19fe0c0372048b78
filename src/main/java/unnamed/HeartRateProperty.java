/*
 * A Kotlin property reference for LocationSample.heartRate. HEART_RATE is the shared instance, and
 * get reads the field straight from the receiver, which must be a LocationSample.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class HeartRateProperty extends PropertyReference1Impl {
    public static final HeartRateProperty HEART_RATE = new HeartRateProperty(LocationSample.class, "heartRate", "getHeartRate()Ljava/lang/Integer;", 0);

    public HeartRateProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        return ((LocationSample) receiver).heartRate;
    }
}
