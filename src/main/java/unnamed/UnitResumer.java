/*
 * Job node that is never cancellable. When onCancelled runs, it resumes the held Presenter with
 * Unit, whatever Throwable it receives.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;

public final class UnitResumer extends JobNodeBase
{
    public final Presenter continuation;

    public UnitResumer(Presenter presenter) {
        this.continuation = presenter;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancelled(Throwable th) {
        ResultCompanion resultCompanion = Result.Companion;
        Object result = Unit.INSTANCE;
        this.continuation.resumeWith(result);
    }
}
