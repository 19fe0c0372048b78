/*
 * Builds three nested composable lambdas for a PeakLogFragment, selected by kind, each wrapping
 * the next. Kind 0 passes a remembered kind-1 lambda as content to BalloonComposeUi.d; kind 1
 * wraps a remembered kind-2 lambda in f1i.a with a shaped modifier; any other kind collects state
 * from the fragment's viewModel8 and shows ComposableSections.FilterDialog with it and the view
 * model's g_2. All three go to skipToGroupEnd instead of their body when the low two bits of
 * changed are 2 and the composer allows skipping.
 */
package unnamed;

import com.brinefen.tour.peakLog.ui.PeakLogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.SnapshotStateKt;

public final class PeakLogFragmentLambda implements Function2 {

    public final byte kind;
    public final PeakLogFragment fragment;

    public PeakLogFragmentLambda(PeakLogFragment fragment, byte kind) {

        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        var kind = this.kind;
        var fragment = this.fragment;
        switch (kind) {
            case 0 -> {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // Example: changed 6 has low bits 2, so with skipping allowed the body is skipped;
                // changed 5 has low bits 1 and always runs it.
                if (((changed & 3) != 2 ? true : false) || !composer.getSkipping()) {
                    // The kind-1 lambda is created on each run and handed to
                    // rememberComposableLambda under a fixed key.
                    BalloonComposeUi.d(null, null, null, null, FragmentViewModelFactories.rememberComposableLambda(562917200, true, new PeakLogFragmentLambda(fragment, (byte) 1), composer), composer, 24576, 15);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (((changed & 3) != 2 ? true : false) || !composer.getSkipping()) {
                    sxf shape = txf.d(10f, 10f, 0f, 0f, 12);

                    // The modifier is built in order: efm.f applies the shape to
                    // Modifier.Companion, then nyn.F adds qm5.G(composer) on top.
                    Modifier modifier = efm.f(Modifier.Companion,
                            shape);
                    modifier = nyn.F(modifier,
                            qm5.G(composer), null);

                    f1i.a(modifier, null, 0L, 0L, 0.0f, 0.0f, null,
                            FragmentViewModelFactories.rememberComposableLambda(1011186069, true, new PeakLogFragmentLambda(fragment, (byte) 2), composer), composer, 12582912, 0x7E);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Reads viewModel8's k() through collectAsState during composition. The cast to
                    // MapHolder must match the value type of k().
                    MapHolder mapState2 = (MapHolder) SnapshotStateKt.collectAsState(fragment.getViewModel8().k(), null, composer, 0, 1).getValue();
                    // g_2 is read on every run of the body and passed alongside the collected
                    // state.
                    MultiActionFunction3 function3 = fragment.getViewModel8()
                            .g_2;
                    int i = MapHolder.e;
                    ComposableSections.FilterDialog(mapState2, function3, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
