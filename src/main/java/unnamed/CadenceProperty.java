/*
 * Property reference that reads the cadence field of a Coordinate; CADENCE is the shared instance,
 * and get casts its argument to Coordinate.
 */
package unnamed;

public final class CadenceProperty extends PropertyRef {
    public static final CadenceProperty CADENCE = new CadenceProperty(Coordinate.class, "cadence", "getCadence()Ljava/lang/Integer;", 0);

    @Override
    public final Object get(Object obj) {
        return ((Coordinate) obj).cadence;
    }

    public CadenceProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
