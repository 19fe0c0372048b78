/*
 * Supplies Compose content as a two-argument function of a Composer and an Integer of change
 * flags, with isInputActive steering what each body draws. Cases 2 to 6, 8 and 9 skip their work
 * when the composer is skipping and the flags allow it. Cases 0, 1 and 7, and any unlisted
 * classId, instead forward isInputActive to another composable with recomputed flags. Every body
 * that opens a replace group closes it on the same path.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.StringResources_androidKt;

// classId selects which composable body this lambda runs.
public final class UiLambda implements Function2 {
    public final byte classId;
    public final boolean isInputActive;

    public UiLambda(final byte classId, final int flags, final boolean isInputActive) {
        this.classId = classId;
        this.isInputActive = isInputActive;
    }

    @Override
    public final Object invoke(Object o, final Object o2) {
        // o is always cast to Composer and o2 to the Integer flags; every completed branch returns
        // Unit.INSTANCE.
        switch (this.classId) {
            default: {
                ((Integer)o2).getClass();
                // o2 is cast and null-checked, but the flags handed on are always
                // updateChangedFlags(1).
                BadgeIcons.draw(this.isInputActive, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                final int intValue = (int)o2;
                // The low two bits decide: (flags & 3) != 2 is false only for
                // 2, e.g. 0, 1 and 3 pass true. When it is false and the composer is skipping, the body is skipped and
                // skipToGroupEnd runs instead.
                if ((intValue & 0x3) != 0x2 || !((Composer)o).getSkipping()) {
                    int n2;
                    if (this.isInputActive) {
                        // Active input selects the first raw drawable id and inactive input the
                        // second; IconResolver turns the chosen id into a painter.
                        n2 = 2131231216;
                    }
                    else {
                        if (this.isInputActive) {
                            Unreachable.throwUnsupported();
                            return null;
                        }
                        n2 = 2131231227;
                    }
                    final ImagePainter2 resolve = IconResolver.resolve(n2, (Composer)o, 0);
                    long background2;
                    // Each path opens with startReplaceGroup and closes with endReplaceGroup, keeping the
                    // calls paired. Active input leaves the background unspecified; otherwise it
                    // is the dark or light surface color, picked by isCompact and read before the
                    // session closes.
                    if (this.isInputActive) {
                        ((Composer)o).startReplaceGroup(-1743812115);
                        ((Composer)o).endReplaceGroup();
                        background2 = ColorLongs.unspecified;
                    }
                    else {
                        if (this.isInputActive) {
                            throw BooleanBuilderUtils.failWith(-1743814180, (Composer)o);
                        }
                        ((Composer)o).startReplaceGroup(-1743809657);
                        background2 = (androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme((Composer)o, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).surface;
                        ((Composer)o).endReplaceGroup();
                    }
                    final long n3 = background2;
                    // Draws the resolved painter with no description or modifier and with the
                    // background chosen above.
                    IconComposables.drawIconWithLabel(resolve, null, null, n3, (Composer)o, 56, 4);
                }
                else {
                    ((Composer)o).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final int intValue2 = (int)o2;
                // Same skip rule as case 8. Active input reuses the drawable id from case 8, while
                // inactive input uses its own id.
                if ((intValue2 & 0x3) != 0x2 || !((Composer)o).getSkipping()) {
                    int n4;
                    if (this.isInputActive) {
                        n4 = 2131231216;
                    }
                    else {
                        if (this.isInputActive) {
                            Unreachable.throwUnsupported();
                            return null;
                        }
                        n4 = 2131231226;
                    }
                    // The painter is drawn through drawImageWithBadge, with every other parameter
                    // left null or 0.0f.
                    UtilityHelpers.drawImageWithBadge(IconResolver.resolve(n4, (Composer)o, 0), null, null, null, null, 0.0f, null, (Composer)o, 56, 124);
                }
                else {
                    ((Composer)o).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final int intValue3 = (int)o2;
                if ((intValue3 & 0x3) != 0x2 || !((Composer)o).getSkipping()) {
                    // Draws a Close icon sized 32 with padding 6. When input is active, a
                    // background of the base color at 0.4 alpha in Palette.shape is chained after
                    // the size and before the padding; otherwise the size is chained with the
                    // plain Modifier, so no background appears.
                    IconComposables.drawIconWithLabel(IconResolver.resolve(2131231699, (Composer)o, 0), "Close", MatrixMath.padding(LayoutSizes.size(Modifier.Companion, 32.0f).then(this.isInputActive ? Backgrounds.background(Modifier.Companion, ColorLongs.withAlpha(ColorLongs.base, 0.4f), Palette.shape) : Modifier.Companion), 6.0f), ColorLongs.tint, (Composer)o, 3128, 0);
                }
                else {
                    ((Composer)o).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final int intValue4 = (int)o2;
                if ((intValue4 & 0x3) != 0x2 || !((Composer)o).getSkipping()) {
                    // Only active input shows the balloon. The inactive path still opens and
                    // closes an empty replace group under its own key, so each branch has a group
                    // with a distinct key.
                    if (this.isInputActive) {
                        ((Composer)o).startReplaceGroup(-1054821783);
                        BalloonComposeUi.show(null, null, null, null, BalloonContents.CONTENT, (Composer)o, 24576, 15);
                        ((Composer)o).endReplaceGroup();
                    }
                    else {
                        ((Composer)o).startReplaceGroup(-1054703580);
                        ((Composer)o).endReplaceGroup();
                    }
                }
                else {
                    ((Composer)o).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final int intValue5 = (int)o2;
                if ((intValue5 & 0x3) != 0x2 || !((Composer)o).getSkipping()) {
                    // Active input draws ViewBinder.getIcon() and inactive input the star outline
                    // icon, labelled with a string resource looked up by raw id.
                    IconComposables.drawIcon(this.isInputActive ? ViewBinder.getIcon() : TourUtils.getStarOutlineIcon(), StringResources_androidKt.stringResource(2132017264, (Composer)o, 0), null, 0L, (Composer)o, 0, 12);
                }
                else {
                    ((Composer)o).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final int intValue6 = (int)o2;
                if ((intValue6 & 0x3) != 0x2 || !((Composer)o).getSkipping()) {
                    // Same icon choice as case 4, but with no content description and a flag value
                    // of 48.
                    IconComposables.drawIcon(this.isInputActive ? ViewBinder.getIcon() : TourUtils.getStarOutlineIcon(), null, null, 0L, (Composer)o, 48, 12);
                }
                else {
                    ((Composer)o).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final int intValue7 = (int)o2;
                if ((intValue7 & 0x3) != 0x2 || !((Composer)o).getSkipping()) {
                    // Identical in every argument to case 4.
                    IconComposables.drawIcon(this.isInputActive ? ViewBinder.getIcon() : TourUtils.getStarOutlineIcon(), StringResources_androidKt.stringResource(2132017264, (Composer)o, 0), null, 0L, (Composer)o, 0, 12);
                }
                else {
                    ((Composer)o).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer)o2).getClass();
                // Cases 0 and 1 make the same call, forwarding to ProgressIcons.draw with
                // updateChangedFlags(1).
                ProgressIcons.draw(this.isInputActive, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                ((Integer)o2).getClass();
                // Unlike the other forwarding bodies, this one passes updateChangedFlags(7).
                MarkerIcons.draw(this.isInputActive, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 0: {
                ((Integer)o2).getClass();
                ProgressIcons.draw(this.isInputActive, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets the same two fields as the three-argument constructor, without taking a flags argument.
     */
    public UiLambda(final byte classId, final boolean isInputActive) {
        this.classId = classId;
        this.isInputActive = isInputActive;
    }
}
