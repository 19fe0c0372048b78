/*
 * Composable content lambda with two behaviors chosen by the byte it is built with. Case 0 renders
 * ThemedContent around a nested instance built with id 1. Every other id builds a screen whose
 * back action and one-argument callback are remembered wrappers around the same ScreenHost. The
 * Composer and the changed mask arrive as the two invoke arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentLambda7 implements Function2 {
    public final ScreenHost $onNavigateTo;
    public final byte $r8$classId;

    public ContentLambda7(ScreenHost host, byte b) {
        this.$r8$classId = b;
        this.$onNavigateTo = host;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        switch (this.$r8$classId) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    // The body is skipped only when the low two bits of the mask equal 2 and the
                    // composer allows skipping.
                    if ((intValue & 3) != 2 || !composer.getSkipping()) {
                        // The trailing 15 sets the default bits for the four null arguments, and
                        // 24576 sets both bits of the content lambda's group.
                        BalloonComposeUi.ThemedContent(null,
                                null,
                                null,
                                null,
                                FragmentViewModelFactories.rememberComposableLambda(-127392389,
                                        true,
                                        new ContentLambda7(this.$onNavigateTo, (byte) 1),
                                        composer),
                                composer,
                                24576,
                                15);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    unit = Unit.INSTANCE;
                    break;
                }

            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    if ((intValue & 3) != 2 || !composer.getSkipping()) {
                        h32 action = new h32((byte) 7);
                        Modifier modifier = zvn.i(Modifier.Companion, action);
                        ScreenHost host = this.$onNavigateTo;
                        // Each callback is rebuilt when the host instance changes or on first
                        // composition. The two remember calls read consecutive slots, so their
                        // order has to stay fixed.
                        boolean changed = composer.changedInstance(host);
                        Object rememberedValue = composer.rememberedValue();
                        Object emptyValue = Composer.Companion.getEmpty();
                        if (changed || rememberedValue == emptyValue) {
                            rememberedValue = new DispatchingLambda(this.$onNavigateTo, (byte) 28);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 onBack = (Function0) rememberedValue;
                        host = this.$onNavigateTo;
                        boolean changed2 = composer.changedInstance(host);
                        rememberedValue = composer.rememberedValue();
                        if (changed2 || rememberedValue == emptyValue) {
                            rememberedValue = new MultiActionFunction3(this.$onNavigateTo, (byte) 19);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // Passing 0 as the changed mask leaves every argument of
                        // BindViewModelScreen flagged as uncertain.
                        ChartDrawUtils.BindViewModelScreen(modifier, onBack, (Function1) rememberedValue, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    unit = Unit.INSTANCE;
                    break;
                }
        }
        return unit;
    }
}
