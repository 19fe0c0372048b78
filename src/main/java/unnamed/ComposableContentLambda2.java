/*
 * A two-argument composable lambda whose variant is fixed by the constructor used. Variant 0 draws
 * TourFilterBottomSheet content over the theme background with a rectangle shape. Variant 1 draws
 * the sheet header. Both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.DarkThemeKt;

public final class ComposableContentLambda2 implements Function2 {
    public final byte tag;
    public final TourFilterBottomSheetState state;

    public ComposableContentLambda2(TourFilterBottomSheetState tourFilterBottomSheetState) {
        this.tag = 0;
        this.state = tourFilterBottomSheetState;
    }

    /**
     * The int argument only selects this variant (tag 1); its value is not stored.
     */
    public ComposableContentLambda2(TourFilterBottomSheetState tourFilterBottomSheetState, int i) {
        this.tag = 1;
        this.state = tourFilterBottomSheetState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (this.tag) {
            case 0:
                int intValue = integer;
                // The content is skipped only when the flags report unchanged (2 under mask 3) and
                // the composer is skipping.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    long background = (DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).background;
                    TourFilterBottomSheet.Content(this.state, BitmapUtils.background(Modifier.Companion, background, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // The header ignores the incoming flags and always receives changedFlags(9)
                // instead.
                integer.getClass();
                TourFilterBottomSheet.Header(this.state, composer, ChangedBits.changedFlags(9));
                return Unit.INSTANCE;
        }
    }
}
