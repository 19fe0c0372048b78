/*
 * An Action whose evaluate returns a PendingAction built once in the constructor, or null,
 * depending on current values of state flows held by AnalyticsMeasure.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ConditionalState implements Action {
    public final byte kind;
    public final AnalyticsMeasure service;
    public final PendingAction result;

    public ConditionalState(AnalyticsMeasure service, byte kind) {
        this.kind = kind;
        // Throws a NullPointerException on a null service before any field is assigned.
        service.getClass();
        // Kind 1 wraps an ActionSuspendLambda with 1, and every other kind wraps a
        // SuspendSetupAction with 3, so kind 0 gets the SuspendSetupAction result.
        switch (kind) {
            case 1:
                this.service = service;
                this.result = CollectionUtils.wrap(1, new ActionSuspendLambda(2, null, (byte) 4));
                return;
            default:
                this.service = service;
                this.result = CollectionUtils.wrap(3, new SuspendSetupAction(2, null, (byte) 13));
                return;
        }
    }

    @Override
    public final Object evaluate(AppLaunch launch, Continuation continuation) {
        byte kind = this.kind;
        PendingAction none = null;
        AnalyticsMeasure service = this.service;
        PendingAction result = this.result;
        // Kind 0 yields the action only while not paused and while the status is Tracking. Every
        // other kind, kind 1 included, yields it only while not locked, and otherwise yields null.
        switch (kind) {
            case 0:
                return !((Boolean) service.pausedState().flow.getValue()).booleanValue()
                        && service.statusState().flow.getValue() == MeasurementSystem.Tracking ? result : none;
            default:
                return !((Boolean) service.lockedState().flow.getValue()).booleanValue() ? result : none;
        }
    }
}
