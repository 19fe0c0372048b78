package unnamed;

import kotlin.Unit;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class ErrorScreenLambda implements Function2 {
    public final byte variant;
    public final long color;

    public ErrorScreenLambda(long color, int i) {
        this.variant = 0;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer column = (Composer) obj;
                ((Integer) obj2).intValue();
                StatsCardComposables.elevationGainContent(this.color, column, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer column2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2 || !column2.getSkipping()) {
                    String stringResource = StringResources_androidKt.stringResource(R.string.tour_live_disconnect_message, column2, 0);
                    TextStyle style = TextDefaults.styles.label;
                    PaddingSpec paddingToUse = WorkSupport.createSmallPadding(column2);
                    TextAlign alignment = TextAligns.of(3);
                    long j = this.color;
                    TextComposables.text(stringResource, null, j, paddingToUse, 0L, null, 0L, alignment, 0L, 1, false, 1, 0, style, column2, 0, 24960, 109554);
                } else {
                    column2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer column3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if ((intValue2 & 3) != 2 || !column3.getSkipping()) {
                    IconComposables.icon(AuthSessionKt.getCloseIcon(), StringResources_androidKt.stringResource(R.string.live_stats_card_sheet_hide_button, column3, 0), null, this.color, column3, 0, 4);
                } else {
                    column3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public ErrorScreenLambda(byte variant, long color) {
        this.variant = variant;
        this.color = color;
    }
}
