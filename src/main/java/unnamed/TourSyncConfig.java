/*
 * Holds six untyped public mutable slots, each null until assigned.
 */
package unnamed;

public final class TourSyncConfig {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
}
