/*
 * Keeps the state of a suspended ActivityTrackingObserver.onActivityStopped call, including a
 * saved time value, and on resume calls that method again on the same observer.
 */
package unnamed;

public final class JobContinuation extends BaseContinuation {

    public long savedTime;
    public Object result;
    public int label;
    public final ActivityTrackingObserver observer;

    public JobContinuation(ActivityTrackingObserver activityTrackingObserver, BaseContinuation completion) {
        super(completion);
        this.observer = activityTrackingObserver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // The time argument is 0L on re-entry, so any earlier time has to come from the state
        // saved in this continuation, such as savedTime.
        return this.observer.onActivityStopped(0L, this);
    }
}
