/*
 * Keeps the state of a suspended SettingsRepository.getLastDate call between suspensions and
 * re-enters that call with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsRepository owner;

    public ResumeContinuation6(SettingsRepository $owner, ContinuationImpl $completion) {
        super($completion);
        this.owner = $owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return owner.getLastDate(this);
    }
}
