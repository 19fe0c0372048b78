/*
 * Composable content lambda for BaseComposeDialogFragment with two bodies, chosen by constructor
 * argument order. Kind 0 shows the photo state's error dialog and reads its tab state. It then
 * remembers a ShutdownAction, passes both to ConditionalContent with two ScreenContentLambda
 * slots, and shows a balloon whose content is a ScreenActionLambda of kind 1. Kind 1 calls
 * EnumSerializerFactory.provide with the compact flag and a ScreenActionLambda slot of kind 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ScreenContentLambda2 implements Function2 {
    public final byte kind;
    public final boolean compact;
    public final BaseComposeDialogFragment fragment;

    /**
     * Putting the boolean first selects kind 1, the body that only calls
     * EnumSerializerFactory.provide.
     */
    public ScreenContentLambda2(boolean compact, BaseComposeDialogFragment fragment) {
        this.kind = 1;
        this.compact = compact;
        this.fragment = fragment;
    }

    /**
     * Putting the fragment first selects kind 0, the full screen body.
     */
    public ScreenContentLambda2(BaseComposeDialogFragment fragment, boolean compact) {
        this.kind = 0;
        this.fragment = fragment;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                TableSpec depsMap = BaseComposeDialogFragment.pagerConfig;
                // The body runs only when composer.p accepts bits 0-1 of the int argument.
                // Otherwise composer.skipToGroupEnd is called and nothing is emitted.
                if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
                    ValueEncoder.ShowErrorDialog(this.fragment.createPhotoState().getErrorEvents(), composer, 0);
                    // On each run of the body, the current value of the collected tab state is
                    // read and cast to TabState.
                    TabState tabState = (TabState) KeyEventUtils.collectAsState(this.fragment.createPhotoState().getTabState(), composer).getValue();
                    // changedInstance runs on every pass before rememberedValue, which keeps the
                    // order of composer calls fixed; it reports whether the fragment instance
                    // differs from the one seen on the last pass.
                    boolean booleanValue = composer.changedInstance(this.fragment);
                    BaseComposeDialogFragment baseComposeDialogFragment = this.fragment;
                    Object object = composer.rememberedValue();
                    // A new ShutdownAction is built only when composer.changedInstance returns true for the
                    // fragment or the stored object is Composer.Companion.getEmpty(). Otherwise the stored one is reused.
                    if (booleanValue || object == Composer.Companion.getEmpty()) {
                        object = new ShutdownAction(baseComposeDialogFragment, (byte) 1);
                        composer.updateRememberedValue(object);
                    }
                    // The two ScreenContentLambda slots receive the same fragment and flag, but in
                    // opposite argument orders.
                    CommonUtils.ConditionalContent(tabState, (Function0) object, FragmentViewModelFactories.rememberComposableLambda(995119476, true, new ScreenContentLambda(this.compact, this.fragment), composer), FragmentViewModelFactories.rememberComposableLambda(2080891636, true, new ScreenContentLambda(this.fragment, this.compact), composer), composer, 3456);
                    BalloonComposeUi.show(null, null, null, null, FragmentViewModelFactories.rememberComposableLambda(-923517432, true, new ScreenActionLambda(this.fragment, (byte) 1), composer), composer, 24576, 15);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = (Integer) obj2;
                TableSpec depsMap2 = BaseComposeDialogFragment.pagerConfig;
                // This uses the same skip rule as kind 0: the body is skipped only when the low
                // two bits equal 2 and the composer may skip, so a value of 3 always runs the
                // body.
                if ((iIntValue2 & 3) != 2 || !composer2.getSkipping()) {
                    EnumSerializerFactory.provide(this.compact, FragmentViewModelFactories.rememberComposableLambda(-1023424332, true, new ScreenActionLambda(this.fragment, (byte) 0), composer2), composer2, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
