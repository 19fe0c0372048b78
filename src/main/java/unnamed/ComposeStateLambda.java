/*
 * Composable content lambdas for an offline area download, chosen by a variant byte. Variant 0
 * shows a content container whose body is a variant-1 lambda for the same area. Variant 1 reads
 * the area's download state as Compose state and shows a toggle row with a formatted label. Both
 * variants use the area captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class ComposeStateLambda implements Function2 {
    public final byte variant;
    public final OfflineAreaDownload $area;

    public ComposeStateLambda(OfflineAreaDownload offlineAreaDownload, byte variant) {
        this.variant = variant;
        this.$area = offlineAreaDownload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OfflineAreaDownload area = this.$area;
        switch (this.variant) {
            case (byte) 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Bit 0 of the flags forces work and bit 1 marks unchanged input; the body is
                // skipped only when the low two bits equal 2 and the composer allows skipping.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    ContentContainer.show(null, null, null, null,
                            LambdaFactory.create(-250214543, true, new ComposeStateLambda(area, (byte) 1), composer),
                            composer, 24576, 15);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    OfflineAreaDownloadButtonState value = (OfflineAreaDownloadButtonState) KeyEventUtils.collect(area.downloadState, composer).getValue();
                    // The toggle row gets true only when the area's primary action is Download.
                    boolean isDownload = area.primaryCta == PlaceAction.Download;
                    LayoutUtils.ToggleRow(value,
                            StringResources_androidKt.stringResource(2132019664,
                                    new Object[]{StringResources_androidKt.stringResource(2132019923, composer, 0)}, composer, 0),
                            null, isDownload, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
