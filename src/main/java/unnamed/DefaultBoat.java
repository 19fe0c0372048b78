/*
 * Holds one shared VehicleProfile built at class load, dated with the current UTC calendar date;
 * every other field is a fixed literal.
 */
package unnamed;

public abstract class DefaultBoat {
    public static final VehicleProfile DEFAULT_BOAT = new VehicleProfile(ComposeUtils2.instantToLocalDateTime(kotlinx.datetime.Clock.System.INSTANCE.now(), ZoneIdValue.UTC).getDate(), -5L, 12L, "b1rs1", "", null, null, 1900L, "15-20", "4", "4-6", "8", 40, "wind10", 180.0F, "S", 15.0F, 90L, 90.0F, 8L, 60L, null, 0L, Boolean.FALSE, null, null, null);
}
