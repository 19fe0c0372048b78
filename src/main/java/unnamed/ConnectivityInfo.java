/*
 * Serializable connection reading with an optional strength, an active flag and details. Its
 * constructor takes a seen0 bitmask from the generated deserializer, where bits 0, 1 and 2 stand
 * for the three fields.
 */
package unnamed;

@bvg
public final class ConnectivityInfo extends BaseLocationData {

    public static final ConnectivityInfoCompanion Companion = new ConnectivityInfoCompanion();

    public final Float strength;
    public final boolean active;
    public final ConnectivityDetails details;

    public ConnectivityInfo(int seen0, Float strength, boolean active, ConnectivityDetails details) {
        super();
        // all three fields are required
        if (7 != (seen0 & 7)) {
            qe5.B(ConnectivityInfoSerializer.INSTANCE.getDescriptor(), seen0, 7);
            throw null;
        }
        this.strength = strength;
        this.active = active;
        this.details = details;
    }
}
