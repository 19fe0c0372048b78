/*
 * Implements three nested Compose content lambdas as one Function2 whose body is picked by the tag
 * byte. Tag 0 renders AppTheme around a remembered tag 1 lambda. Tag 1 renders a card around a
 * remembered tag 2 lambda. Tag 2 draws the export summary row for viewModel.summary with a
 * callback bound to handler. Each level passes the same viewModel and handler to the instance it
 * builds, so the whole chain shares them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;

public final class PreviewContentLambda2 implements Function2 {
    public final byte tag;
    public final TourMatches viewModel;
    public final PreviewHandler handler;

    public PreviewContentLambda2(TourMatches viewModel, PreviewHandler handler, byte tag) {
        this.tag = tag;
        this.viewModel = viewModel;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (tag) {
            case 0:
                Composer composer = (Composer) arg1;
                Integer changed = (Integer) arg2;
                // Skipping happens only when bits 0-1 of changed equal 2 and the composer is
                // skipping; for example, changed = 2 on a skipping pass jumps to skipToGroupEnd,
                // while changed = 0 or 1 always runs the body.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The fixed key lets rememberLambda return the same composable lambda object
                    // across recompositions instead of a fresh one each pass.
                    ComposableLambda toasts = ComposeLambda.rememberLambda(-1651676118, true,
                            new PreviewContentLambda2(viewModel, handler, (byte) 1), composer);
                    AppTheme.render(null, null, null, null, toasts, composer, 24576, 15);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) arg1;
                Integer changed2 = (Integer) arg2;
                if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
                    ComposableLambda content = ComposeLambda.rememberLambda(-197045969, true,
                            new PreviewContentLambda2(viewModel, handler, (byte) 2), composer2);
                    // The content lambda is the eighth argument; the remaining leading arguments
                    // are nulls and zeros, and 12582912 and 127 are fixed masks.
                    CardComposables.card(null, null, 0L, 0L, 0.0f, 0.0f, null,
                            content, composer2, 12582912, 127);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) arg1;
                Integer changed3 = (Integer) arg2;
                if ((changed3 & 3) != 2 || !composer3.getSkipping()) {
                    Modifier modifier = MatrixMath.padding(Modifier.Companion, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    ExportSummary summary = viewModel.summary;
                    // The ExportRowCallback is rebuilt only when handler changed or the slot still
                    // holds the empty marker on first composition; otherwise ExportSummaryRow gets
                    // the same callback instance back.
                    boolean changed4 = composer3.changedInstance(handler);
                    Object current = composer3.rememberedValue();
                    if (changed4 || current == Composer.Companion.getEmpty()) {
                        current = new ExportRowCallback(handler, (byte) 0);
                        composer3.updateRememberedValue(current);
                    }
                    // summary is read fresh from viewModel on each pass, while the callback comes
                    // from the remembered slot.
                    ExportOptionComposables.ExportSummaryRow(summary, (Function1) current, modifier, composer3, 392);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
