/*
 * One-argument callback that cancels the held CancellationSignal, with the kind byte deciding when
 * it does so.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.os.CancellationSignal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelOnThrow extends Lambda implements Function1 {
    public final byte kind;
    public final CancellationSignal signal;

    public CancelOnThrow(CancellationSignal cancellationSignal, byte b2) {
        super(1);
        this.kind = b2;
        this.signal = cancellationSignal;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b2 = this.kind;
        CancellationSignal cancellationSignal = this.signal;
        // Kind 0 cancels only when the argument is a non-null Throwable, so a normal completion
        // with null leaves the signal alone; kind 1 and every other kind cancel unconditionally
        // and ignore the argument.
        switch (b2) {
            case 0:
                if (((Throwable) obj) != null) {
                    cancellationSignal.cancel();
                }
                return Unit.INSTANCE;
            case 1:
                cancellationSignal.cancel();
                return Unit.INSTANCE;
            default:
                cancellationSignal.cancel();
                return Unit.INSTANCE;
        }
    }
}
