/*
 * Turns the builder's accumulated id, work spec and tags into a PeriodicRequest. Before building,
 * it rejects two combinations by calling raise and returning null: backoff criteria with a
 * device-idle constraint, and an expedited spec.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class WorkSpecBuilder extends RequestBuilderBase {
    public WorkSpecBuilder(Class cls) {
        super(cls);
    }

    @Override
    public final BuiltRequest buildInternal() {
        // This check runs first, so a spec that is both idle-constrained with backoff and
        // expedited reports the backoff message.
        if (this.backoffCriteriaSet && ((Target2) this.workSpec).constraints.requiresDeviceIdle) {
            AlignmentBias.raise("Cannot set backoff criteria on an idle mode job");
            return null;
        }
        Target2 spec = (Target2) this.workSpec;
        if (!spec.expedited) {
            // The id, spec and tags are cast to UUID, Target2 and Set, so a builder holding other
            // types fails here with ClassCastException.
            return new PeriodicRequest((UUID) this.id, spec, (Set) this.tags);
        }
        AlignmentBias.raise("PeriodicWorkRequests cannot be expedited");
        return null;
    }

    @Override
    public final RequestBuilderBase getSelf() {
        // Returns this same builder, so base-class setters can hand back the concrete type.
        return this;
    }
}
