/*
 * Three composable lambdas in one class, chosen by switching_field. Variant 0 wraps variant 1 in
 * AppTheme. Variant 1 shows a clipped surface that hosts the last variant. Any other value renders
 * the photo share state collected from the fragment's view model. Each variant composes only when
 * its flags' low two bits differ from 2 or the composer is not skipping. Example: flags of 2 while
 * skipping jump to the group's end.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.draw.ClipKt;

public final class SectionLambda implements Function2 {
    public final byte switching_field;
    public final PeakNamesFragment this$0;

    public SectionLambda(PeakNamesFragment peakNamesFragment0, byte v) {
        this.switching_field = v;
        this.this$0 = peakNamesFragment0;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        switch(this.switching_field) {
            case 0: {
                Composer composer0 = (Composer)object0;
                int v = (Integer)object1;
                int stable0 = PeakNamesFragment.stability;
                if(((v & 3) != 2 || !composer0.getSkipping())) {
                    // Passes only the content argument to AppTheme as a new composable lambda of
                    // variant 1 for the same fragment.
                    AppTheme.render(null, null, null, null, FragmentViewModelFactories.lambda(-1832724731, true, new SectionLambda(this.this$0, ((byte)1)), composer0), composer0, 24576, 15);
                }
                else {
                    composer0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer1 = (Composer)object0;
                int v1 = (Integer)object1;
                int stable1 = PeakNamesFragment.stability;
                if(((v1 & 3) != 2 || !composer1.getSkipping())) {
                    // Corners are 10, 10, 0 and 0 in Palette.roundedCorners' argument order. The
                    // clip and the surface's content both follow that outline.
                    androidx.compose.foundation.shape.RoundedCornerShape shape0 = Palette.roundedCorners(10.0f, 10.0f, 0.0f, 0.0f);
                    SurfaceHost.show(ClipKt.clip(Modifier.Companion, shape0), null, 0L, 0L, 0.0f, 0.0f, null, FragmentViewModelFactories.lambda(451260554, true, new SectionLambda(this.this$0, ((byte)2)), composer1), composer1, 12582912, 126);
                }
                else {
                    composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer)object0;
                int v4 = (Integer)object1;
                int stable2 = PeakNamesFragment.stability;
                if(((v4 & 3) != 2 || !composer3.getSkipping())) {
                    // The state is collected on every pass, so the content sees the view model's
                    // latest value. Its eventSink is passed along so the content can send events
                    // back.
                    PhotoShareState state0 = (PhotoShareState)ComposeStateKt.collectAsState(((PhotoShareStateHolder)this.this$0.viewModel.getValue()).state(), composer3, 0).getValue();
                    PhotoShareContent.show(state0, state0.eventSink, composer3, 8);
                }
                else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
