/*
 * Value object that pairs a QualifiedType with a type code and an injection flag, for use as a
 * key. equals and hashCode both cover all three fields. toString spells the codes out as words.
 */
package unnamed;

public final class Dependency {

    public final QualifiedType anInterface;
    /**
     * Holds the constructor's int cast to byte, which keeps only its low 8 bits, so 257 is stored
     * as 1; toString reads 1 as required, 0 as optional and anything else as set.
     */
    public final byte type;
    /**
     * True when the constructor received any nonzero int, so 2 and -1 both store true.
     */
    public final boolean injection;

    public Dependency(QualifiedType anInterface, int type, int injection) {
        super();
        this.anInterface = anInterface;
        this.type = (byte)type;
        this.injection = injection != 0;
    }

    public Dependency(int type, int injection, Class cls) {
        this(QualifiedType.of(cls), type, injection);
    }

    /**
     * Shorthand with type 1 and injection 0, which toString shows as required and direct.
     */
    public static Dependency of(Class cls) {
        return new Dependency(1, 0, cls);
    }

    @Override
    public boolean equals(Object other) {
        if(other instanceof Dependency) {
            return this.anInterface.equals(((Dependency)other).anInterface) && this.type == ((Dependency)other).type && this.injection == ((Dependency)other).injection;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields with the 1000003 multiplier, so Dependency objects that equals finds
        // equal always produce the same hash.
        return (this.injection ? 1 : 0) ^ ((this.anInterface.hashCode() ^ 0xF4243) * 1000003 ^ this.type) * 1000003;
    }

    @Override
    public String toString() {
        String injectionName;
        StringBuilder builder = new StringBuilder("Dependency{anInterface=");
        builder.append(this.anInterface);
        builder.append(", type=");
        builder.append((this.type == 1 ? "required" : (this.type == 0 ? "optional" : "set")));
        builder.append(", injection=");
        // The boolean only becomes 0 (false, shown as direct) or 1 (true, shown as provider).
        int injectionKind = this.injection ? 1 : 0;
        switch(injectionKind) {
            case 0: {
                injectionName = "direct";
                break;
            }
            case 1: {
                injectionName = "provider";
                break;
            }
            case 2: {
                injectionName = "deferred";
                break;
            }
            default: {
                AlignmentBias.throwAssertionError(TextJoin.withInt("Unsupported injection: ", injectionKind));
                return null;
            }
        }
        return Utils.appendAndBuild(builder, injectionName, "}");
    }
}
