/*
 * Adapts a property reference into a FloatProducer whose invoke reads the property and converts
 * the Number to float. Equality and hashing follow the wrapped property, so any FloatProducer that
 * is also a DelegatingFunction over an equal source compares equal.
 */
package unnamed;

public final class FloatStateAdapter implements FloatProducer, DelegatingFunction {
    public final PropertyRef property;

    public FloatStateAdapter(PropertyRef propertyRef) {
        this.property = propertyRef;
    }

    @Override
    public final CallableRef getSource() {
        return this.property;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof FloatProducer) && (obj instanceof DelegatingFunction)) {
            return this.property.equals(((DelegatingFunction) obj).getSource());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.property.hashCode();
    }

    @Override
    public final float invoke() {
        // The property value must be a Number, or the cast throws.
        return ((Number) this.property.get()).floatValue();
    }
}
