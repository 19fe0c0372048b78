/*
 * A Room entity holding one Visibility value, with a serialization companion and an array of one
 * lazily created serializer. The (int, Visibility) constructor checks a seen-element mask before
 * storing the value. The one-argument constructor stores it directly.
 */
package unnamed;


@Entity
public final class VisibilityFilterEntity {

    public static final VisibilityFilterEntityCompanion Companion = new VisibilityFilterEntityCompanion();

    public static final LazyValue[] serializers = {
            LazyFactory2.create(LazyMode.PUBLICATION, new DimensionProvider((byte) 23))
    };

    public final Visibility visibility;

    public VisibilityFilterEntity(int seenMask, Visibility v) {
        // Bit 0 of seenMask marks visibility as present. Mask 0 goes to throwMissingFields with
        // required mask 1, while 1 or 3 pass. The throw null stops construction even if that call
        // returns.
        if (1 != (seenMask & 1)) {
            MissingFieldChecks.throwMissingFields(VisibilityFilterEntitySerializer.INSTANCE.getDescriptor(), seenMask, 1);
            throw null;
        }
        this.visibility = v;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisibilityFilterEntity)) {
            return false;
        }
        VisibilityFilterEntity other = (VisibilityFilterEntity) obj;
        // Compared with ==, so two entities match only when they hold the same instance or both
        // hold null.
        return visibility == other.visibility;
    }

    @Override
    public final int hashCode() {
        Visibility v = visibility;
        return v == null ? 0 : v.hashCode();
    }

    @Override
    public final String toString() {
        return "VisibilityFilterEntity(visibility=" + visibility + ")";
    }

    public VisibilityFilterEntity(Visibility v) {
        this.visibility = v;
    }
}
