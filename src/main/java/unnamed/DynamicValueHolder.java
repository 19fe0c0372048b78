/*
 * A ResultProducer that ignores its ResolveContext and returns the ObservableState's current value
 * on each produce call, so results follow later changes to the state.
 */
package unnamed;

public final class DynamicValueHolder implements ResultProducer {
    public final ObservableState state;

    public DynamicValueHolder(ObservableState observableState) {
        this.state = observableState;
    }

    @Override // unnamed.ResultProducer
    public final Object produce(ResolveContext resolveContext) {
        return this.state.getValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicValueHolder)) {
            return false;
        }
        DynamicValueHolder dynamicValueHolder = (DynamicValueHolder) obj;
        // Holders are equal only when they share the very same state object; hashCode stays
        // consistent because identical states hash alike.
        return this.state == dynamicValueHolder.state;
    }

    public final int hashCode() {
        return this.state.hashCode();
    }

    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
