/*
 * Compose lambda with two variants chosen by kind: kind 0 renders the page counter text, and any
 * other kind renders the button row. The pagerSize field is the total page count in the first
 * variant and part of the change flags in the second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContentFunction implements Function2 {
    public final byte kind;
    public final PageIndicatorState pagerState;
    public final int pagerSize;

    public ScreenContentFunction(PageIndicatorState pagerState, int pagerSize, byte kind) {
        this.kind = kind;
        this.pagerState = pagerState;
        this.pagerSize = pagerSize;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer taskHost = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Skips only when the changed bits equal 2 and the composer allows skipping.
                if ((intValue & 3) != 2 || !taskHost.getSkipping()) {
                    StringBuilder sb = new StringBuilder();
                    // Shows the zero-based page index as one-based, so page 2 of 5 renders as 3/5.
                    sb.append(this.pagerState.getCurrentPage() + 1);
                    sb.append('/');
                    sb.append(this.pagerSize);
                    TextComposables.render(sb.toString(), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, taskHost, 0, 0, 262142);
                } else {
                    taskHost.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer taskHost2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // ORs 1 into the stored flags before passing them to the button row.
                ActionButtonsKt.ButtonRow(this.pagerState, taskHost2, RecomposeScopeImplKt.updateChangedFlags(1 | this.pagerSize));
                return Unit.INSTANCE;
        }
    }
}
