/*
 * Immutable value for one rotary scroll input: vertical and horizontal pixel amounts, event uptime
 * and device id. Equality covers all four fields, and the text form lists them.
 */
package unnamed;

public final class RotaryScrollEvent {
    public final int deviceId;
    public final float horizontalScrollPixels;
    public final long uptimeMillis;
    public final float verticalScrollPixels;

    /**
     * The argument order is uptime, device id, vertical pixels, horizontal pixels, which differs
     * from the order toString prints.
     */
    public RotaryScrollEvent(long j, int p, float value, float value2) {
        this.verticalScrollPixels = value;
        this.horizontalScrollPixels = value2;
        this.uptimeMillis = j;
        this.deviceId = p;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RotaryScrollEvent) {
            RotaryScrollEvent rotaryScrollEvent = (RotaryScrollEvent) obj;
            // Floats are compared with ==, so an event holding NaN is not equal even to itself.
            if (rotaryScrollEvent.verticalScrollPixels == verticalScrollPixels && rotaryScrollEvent.horizontalScrollPixels == horizontalScrollPixels && rotaryScrollEvent.uptimeMillis == uptimeMillis && rotaryScrollEvent.deviceId == deviceId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The vertical hash times 31 is mixed with the horizontal value, then with the uptime,
        // each step using multiplier 31; the device id hash is added last.
        return Integer.hashCode(this.deviceId) + HashUtils.addLong(HashMixer.addFloat(Float.hashCode(this.verticalScrollPixels) * 31, this.horizontalScrollPixels, 31), 31, this.uptimeMillis);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RotaryScrollEvent(verticalScrollPixels=");
        // Example output:
        // RotaryScrollEvent(verticalScrollPixels=1.5,horizontalScrollPixels=0.0,uptimeMillis=42,deviceId=3).
        return StringBuilders.appendAndClose(sb.append(this.verticalScrollPixels).append(",horizontalScrollPixels=").append(this.horizontalScrollPixels).append(",uptimeMillis=").append(this.uptimeMillis).append(",deviceId="), this.deviceId, ')');
    }
}
