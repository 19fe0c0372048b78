/*
 * Holds one fixed object given at construction. Equality, hash code and text form are all derived
 * from that object.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class InstanceSupplier implements Serializable, SupplierApi {
    public final Object instance;

    public InstanceSupplier(Object obj) {
        this.instance = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof InstanceSupplier) {
            // Two suppliers are equal when their held objects are equal according to the helper,
            // not by reference.
            return ViewLayoutHelper.objectsEqual(this.instance, ((InstanceSupplier) obj).instance);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array means a null instance hashes to 31 instead of throwing.
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override
    public final String toString() {
        // The text form calls the instance's own toString, so it needs a non-null instance.
        return Formatter.concat("Suppliers.ofInstance(", this.instance.toString(), ")");
    }
}
