package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Three nested levels selected by tag: 0 puts level 1 in a container, 1 puts level 2 in a card,
 * and any other tag draws the export summary row.
 */
public final class PreviewContentLambda2 implements Function2 {
    public final byte tag;
    public final TourMatches viewModel;
    public final PreviewHandler handler;

    /**
     * tag comes last in the parameter list but chooses the branch in invoke.
     */
    public PreviewContentLambda2(TourMatches viewModel, PreviewHandler handler, byte tag) {
        this.tag = tag;
        this.viewModel = viewModel;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (tag) {
            case 0:
                wx2 composer = (wx2) arg1;
                Integer changed = (Integer) arg2;
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    // Each level remembers the next level's lambda under its own fixed key and
                    // passes viewModel and handler through unchanged.
                    pt2 toasts = ComposeLambda.rememberLambda(-1651676118, true,
                            new PreviewContentLambda2(viewModel, handler, (byte) 1), composer);
                    ExtendedButtonLambda.container(null, null, null, null, toasts, composer, 24576, 15);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            case 1:
                wx2 composer2 = (wx2) arg1;
                Integer changed2 = (Integer) arg2;
                if (composer2.p(changed2 & 1, (changed2 & 3) != 2)) {
                    pt2 content = ComposeLambda.rememberLambda(-197045969, true,
                            new PreviewContentLambda2(viewModel, handler, (byte) 2), composer2);
                    CardComposables.card(null, null, 0L, 0L, 0.0f, 0.0f, null,
                            content, composer2, 12582912, 127);
                } else {
                    composer2.D();
                }
                return Unit.INSTANCE;
            default:
                wx2 composer3 = (wx2) arg1;
                Integer changed3 = (Integer) arg2;
                if (composer3.p(changed3 & 1, (changed3 & 3) != 2)) {
                    Modifier2 modifier = MatrixMath.padding(ModifierCompanion.INSTANCE, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    ExportSummary summary = viewModel.summary;
                    // The row callback is rebuilt only when x reports that handler changed, or
                    // when w() returns EMPTY.
                    boolean changed4 = composer3.x(handler);
                    Object current = composer3.w();
                    if (changed4 || current == ComposerConstants.EMPTY) {
                        current = new ExportRowCallback(handler, (byte) 0);
                        composer3.q(current);
                    }
                    ExportOptionComposables.ExportSummaryRow(summary, (Function1) current, modifier, composer3, 392);
                } else {
                    composer3.D();
                }
                return Unit.INSTANCE;
        }
    }
}
