/*
 * Wrapper around a SensorField used as a stat. Equality compares the type by reference, and
 * hashCode and toString delegate to it, printing as Stat(type=...). A null type makes hashCode
 * throw.
 */
package unnamed;

public final class StatEntry implements StatContract {
    public final SensorField type;

    public StatEntry(SensorField statType) {
        this.type = statType;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof StatEntry && this.type == ((StatEntry) obj).type;
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        return "Stat(type=" + this.type + ")";
    }

}
