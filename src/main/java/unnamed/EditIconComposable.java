/*
 * Composable lambda with two behaviours chosen by kind. Kind 0 forwards its tint and small flag to
 * ValueEncoder.editButton, while kind 1 draws an edit icon at one of two sizes in the given tint.
 * The constructor used fixes kind, and invoke receives the Composer and the changed flags as
 * untyped arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import kotlin.collections.EmptyList;

public final class EditIconComposable implements Function2 {

    /**
     * Either 0 or 1, set by the constructor; any value other than 0 takes the icon-drawing branch.
     */
    public final byte kind;
    public final long tint;
    public final boolean small;

    /**
     * Sets kind 0. The first argument is not stored, and any nonzero small counts as true.
     */
    public EditIconComposable(int ignored, int small, long tint) {
        super();
        kind=0;
        this.tint = tint;
        this.small = small != 0;
    }

    /**
     * Sets kind 1, the branch that draws the icon itself.
     */
    public EditIconComposable(long tint, boolean small) {
        super();

        kind=1;
        this.small = small;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int smallFlag = this.small ? 1 : 0;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The changed argument is only checked for null here; fresh flags from
                // updateChangedFlags(1) are passed on instead.
                ValueEncoder.editButton(ChangedBits.updateChangedFlags(1), smallFlag, this.tint, composer);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)composerArg;
                int i = (Integer)changedArg;

                // Skips only when the low two bits of the changed flags equal 2 and the composer
                // allows skipping; otherwise the icon is emitted again.
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    // The icon's square size is 18 when small and 28 otherwise.
                    float size = smallFlag != 0 ? 18.0F : 28.0F;
                    Modifier modifier = LayoutSizes.size(Modifier.Companion, size);
                    ImageVector icon = SizeUtil.editIcon;
                    // Built once on first use and kept in a static field, so every instance and
                    // composition shares the same ImageVector.
                    if (icon == null) {


                        // Sets up a 24 by 24 viewport named "Outlined.Edit" that the path
                        // coordinates below use. The path is filled with solid black, and the tint
                        // passed to Icon colours it when drawn.
                        ImageVector.Builder builder = ImageVectors.builder("Outlined.Edit", 24F, 24F, 24F, 24F);
                        EmptyList entries = (EmptyList) VectorKt.getEmptyPath();



                        SolidColor solidBrush = ImageVectors.solidColor(ColorValue.INSTANCE.getBlack());

                        // Three subpaths start with moveTo at (14.06, 9.02), (17.66, 3) and
                        // (14.06, 6.19); the last two end with close.
                        PathBuilder pb = new PathBuilder();
                        pb.moveTo(14.06F, 9.02F);
                        pb.lineToRelative(0.92F, 0.92F);
                        pb.lineTo(5.92F, 19.0F);
                        pb.lineTo(5.0F, 19.0F);
                        pb.verticalLineToRelative(-0.92F);
                        pb.lineToRelative(9.06F, -9.06F);
                        pb.moveTo(17.66F, 3.0F);
                        pb.curveToRelative(-0.25F, 0.0F, -0.51F, 0.1F, -0.7F, 0.29F);
                        pb.lineToRelative(-1.83F, 1.83F);
                        pb.lineToRelative(3.75F, 3.75F);
                        pb.lineToRelative(1.83F, -1.83F);
                        pb.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                        pb.lineToRelative(-2.34F, -2.34F);
                        pb.curveToRelative(-0.2F, -0.2F, -0.45F, -0.29F, -0.71F, -0.29F);
                        pb.close();
                        pb.moveTo(14.06F, 6.19F);
                        pb.lineTo(3.0F, 17.25F);
                        pb.lineTo(3.0F, 21.0F);
                        pb.horizontalLineToRelative(3.75F);
                        pb.lineTo(17.81F, 9.94F);
                        pb.lineToRelative(-3.75F, -3.75F);
                        pb.close();
                        ImageVectors.addPath(builder, pb.getNodes(), solidBrush);
                        icon = builder.build();
                        SizeUtil.editIcon = icon;
                    }

                    // Passes a null content description; 48 and 0 are the flag arguments handed to
                    // Icon along with the composer.
                    IconComposables.Icon(
                            icon,
                            null,
                            modifier,
                            this.tint, composer,
                            48,
                            0
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
