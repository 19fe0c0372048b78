/*
 * Mutable holder for three double values and a boolean flag.
 */
package unnamed;

public final class SensorSample {
    public double valueX;
    public double valueY;
    public double valueZ;
    public boolean flagged;

    public SensorSample() {
    }
}
