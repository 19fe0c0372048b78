/*
 * Builds a table sized to MapControl's constant count that maps slots to case numbers for switch
 * statements over MapControl.
 */
package unnamed;

// Switch table for MapControl constants.
public abstract class CompassSwitchMap {
    public static final int[] $SwitchMap$unnamed$MapControl;

    static {
        // Slots 2, 1 and 0 receive cases 1, 2 and 3; each write has its own NoSuchFieldError
        // catch, so a missing constant at runtime leaves that slot zero.
        int[] values = new int[MapControl.values().length];
        try {
            MapControl control = MapControl.COMPASS;
            values[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MapControl control = MapControl.COMPASS;
            values[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MapControl control = MapControl.COMPASS;
            values[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MapControl = values;
    }
}
