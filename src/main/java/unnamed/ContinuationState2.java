/*
 * Coroutine continuation frame for OfflineAreaPickerViewModel.checkAreaDownloadable. It stores the
 * resumed result, flags label and calls the method again with itself, so the method continues from
 * this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState2 extends ContinuationImpl {
    public final OfflineAreaPickerViewModel owner;
    public int label;
    public Object result;

    public ContinuationState2(final OfflineAreaPickerViewModel owner, final Continuation continuation3) {
        super(continuation3);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The top bit marks a resumption, so the re-entered method uses this frame instead of
        // making a new one.
        this.label |= Integer.MIN_VALUE;
        int stability = OfflineAreaPickerViewModel.stability;
        return this.owner.checkAreaDownloadable((RawOffset) null, (RawOffset) null, this);
    }
}
