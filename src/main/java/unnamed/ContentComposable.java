/*
 * Builds one screen as three nested composable layers chosen by kind. Any kind other than 0 and 1
 * wraps kind 0 in AppTheme, kind 0 wraps kind 1 in a Surface, and kind 1 draws the section for the
 * view model's item. Each layer passes the same view model and click action down to the next.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentComposable implements Function2 {
    /**
     * Layer selector; each outer layer creates the inner one with a new kind.
     */
    public final byte kind;
    public final GeoObjectMatches viewModel;
    public final ClickAction onClick;

    public ContentComposable(GeoObjectMatches geoObjectMatches, ClickAction clickAction, byte kind) {
        this.kind = kind;
        this.viewModel = geoObjectMatches;
        this.onClick = clickAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (this.kind) {
            case 0:
                // the skip check decides from the low bits of the flags. When it returns false,
                // skipToGroupEnd runs and nothing is rendered.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // The inner lambda is kind 1, carrying the same view model and click action.
                    Surface.render(null, null, 0L, 0L, 0.0f, 0.0f, null, ComposableLambdas.composableLambda(835894134, true, new ContentComposable(this.viewModel, this.onClick, (byte) 1), composer), composer, 12582912, 127);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Renders when the flags report a change or the composer is not skipping;
                // otherwise it jumps past this group.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    ModifierChain padding = MatrixMath.padding(Modifier.Companion, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    NearbyGeoObjectsListItem nearbyGeoObjectsListItem = this.viewModel.model;
                    // The click handler is kept in the composition and rebuilt only when onClick
                    // is a different instance or nothing has been remembered yet, so
                    // recompositions reuse it.
                    boolean changedInstance = composer.changedInstance(this.onClick);
                    Object dispatchReceiver = composer.rememberedValue();
                    if (changedInstance || dispatchReceiver == Composer.Companion.getEmpty()) {
                        dispatchReceiver = new ItemClickHandler(this.onClick, (byte) 2);
                        composer.updateRememberedValue(dispatchReceiver);
                    }
                    SectionList.drawSection(nearbyGeoObjectsListItem, (Function1) dispatchReceiver, padding, composer, 392);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Outermost layer: it themes everything beneath it and nests kind 0 as its
                    // content.
                    AppTheme.render(null, null, null, null, ComposableLambdas.composableLambda(-1307967525, true, new ContentComposable(this.viewModel, this.onClick, (byte) 0), composer), composer, 24576, 15);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
