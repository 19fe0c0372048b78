/*
 * A single Function2 class serves as two composable lambdas, selected by mode. Mode 0 renders
 * BalloonComposeUi and passes a mode-1 instance as its content. Mode 1 reads userActivityId from
 * the fragment's arguments, remembers three callbacks tied to the fragment, and renders
 * CutTrackScreen. Both modes skip their work only when the low two bits of the changed flags equal
 * 2 and the composer reports that it may skip.
 */
package unnamed;

import android.os.Bundle;

import com.brinefen.tour.userActivity.ui.editTrack.CutTrackFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class CutTrackComposable implements Function2 {
    /**
     * Value 0 selects the outer wrapper; any other value selects the screen content.
     */
    public final byte mode;

    public final CutTrackFragment fragment;

    @Override
    public final Object invoke(Object composer2, Object changed2) {
        Composer composer = (Composer) composer2;
        int changedFlags = (Integer) changed2;
        byte id = this.mode;
        CutTrackFragment thisRef = this.fragment;
        boolean value = false;
        switch (id) {
            case 0:
                // When the skip check reports nothing to do, skipToGroupEnd skips the group and
                // nothing is drawn.
                if (((changedFlags & 3) != 2 ? true : value) || !composer.getSkipping()) {
                    // The content lambda is routed through ComposableLambdas.remember and captures
                    // the same fragment.
                    BalloonComposeUi.render(null, null, null, null, ComposableLambdas.remember(874510680, true, new CutTrackComposable(thisRef, (byte) 1), composer), composer, 24576, 15);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            default:
                if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
                    // requireArguments throws IllegalStateException when the fragment has no
                    // arguments, and getLong yields 0 if the key is absent.
                    Bundle arguments = thisRef.requireArguments();
                    long index = arguments.getLong("userActivityId");
                    // Each callback is rebuilt when the fragment instance changed or the slot
                    // still holds the Empty sentinel; otherwise the stored object is reused. The
                    // three read-or-store pairs must stay in this order, because each
                    // rememberedValue call reads the next remembered slot of this group.
                    boolean isValueEqual = composer.changedInstance(thisRef);
                    Object composable = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (isValueEqual || composable == empty) {
                        composable = new CutTrackClose(thisRef);
                        composer.updateRememberedValue(composable);
                    }
                    Function0 binding = (Function0) composable;
                    boolean isCutChanged = composer.changedInstance(thisRef);
                    Object cutCallback = composer.rememberedValue();
                    if (isCutChanged || cutCallback == empty) {
                        // Passed to CutTrackScreen as its third argument; the mode-1
                        // CutTrackCallback below becomes the fourth.
                        cutCallback = new CutTrackCallback(thisRef, (byte) 0);
                        composer.updateRememberedValue(cutCallback);
                    }
                    Function1 cutView = (Function1) cutCallback;
                    boolean isReselectChanged = composer.changedInstance(thisRef);
                    Object reselectCallback = composer.rememberedValue();
                    if (isReselectChanged || reselectCallback == empty) {
                        reselectCallback = new CutTrackCallback(thisRef, (byte) 1);
                        composer.updateRememberedValue(reselectCallback);
                    }
                    Function1 reselectTimestamp = (Function1) reselectCallback;
                    CutTrackScreen.render(index, binding, cutView, reselectTimestamp, null, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

        }

    }


    public CutTrackComposable(CutTrackFragment fragment, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
