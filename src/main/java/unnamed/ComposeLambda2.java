/*
 * Compose content lambda with two behaviours chosen by kind. Kind 0 draws SheetContent on a
 * rectangle background whose colour follows the system dark theme, and kind 1 draws SheetRoot.
 * invoke receives the Composer and the changed-flags Integer and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeLambda2 implements Function2 {
    public final byte kind;
    public final SheetModel model;

    /**
     * The int argument is neither stored nor read, and this constructor always selects kind 1, the
     * SheetRoot branch.
     */
    public ComposeLambda2(SheetModel sheetModel, int i) {
        this.kind = 1;
        this.model = sheetModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        byte kind = this.kind;
        SheetModel sheetModel = this.model;
        Composer taskHost = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (kind) {
            case 0:
                int changed = num.intValue();
                // When the skip check returns false, the content call is skipped and skipToGroupEnd
                // runs instead.
                if ((changed & 3) != 2 || !taskHost.getSkipping()) {
                    // The background colour comes from ColorSchemeSet.dark when the system is in
                    // dark theme, and from ColorSchemeSet.light otherwise.
                    SheetComposables.SheetContent(sheetModel, ModifierExtensions.background(Modifier.Companion, (DarkThemeKt.isSystemInDarkTheme(taskHost, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).backgroundColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), taskHost, 0);
                } else {
                    taskHost.skipToGroupEnd();
                }
                break;
            default:
                // The Integer is only null-checked here, because SheetRoot gets its flags from
                // updateChangedFlags(1) rather than from the incoming value.
                num.getClass();
                SheetComposables.SheetRoot(sheetModel, taskHost, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return unit;
    }

    /**
     * The single-argument form selects kind 0, the SheetContent branch.
     */
    public ComposeLambda2(SheetModel sheetModel) {
        this.kind = 0;
        this.model = sheetModel;
    }
}
