/*
 * Gives Java callers static forms of Compose animation, lifecycle and coroutine library calls.
 * Several of these methods use a bit mask in the way Kotlin handles default arguments: a set bit
 * replaces the matching argument with the library default, and the value passed in for that
 * argument is ignored.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.CoroutineScope;

/** Compose and lifecycle library calls as the code makes them. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /**
     * Both this method and scopeOf return the same lifecycle-bound viewModelScope.
     */
    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /**
     * Delegates to ComposeViews.create, which calls the content with changed flags of 0.
     */
    public static ComposeView createComposeView(Fragment fragment, Function2 content) {
        return ComposeViews.create(fragment, content);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold); each set bit of mask takes that argument's default. */
    public static SpringSpec springSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        // For example, mask 3 sets damping to 1.0 and stiffness to 1500 and keeps the threshold
        // that was passed.
        if ((mask & 1) != 0) dampingRatio = 1.0f;
        if ((mask & 2) != 0) stiffness = 1500.0f;
        if ((mask & 4) != 0) visibilityThreshold = null;
        return AnimationSpecKt.spring(dampingRatio, stiffness, visibilityThreshold);
    }

    public static SpringSpec springSpec() {
        // Mask 7 selects every default, so the zeros and null passed here are never used.
        return springSpec(0.0f, 0.0f, null, 7);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * The library call throws, so callers should not expect this method to return.
     */
    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    /** tween(durationMillis) without delay; bit 4 of mask takes the default easing, FastOutSlowInEasing. */
    public static TweenSpec createDefaultConfig(int durationMillis, int mask, Easing easing) {
        // Only bit 4 is read and the delay is always 0. Mask 4 gives FastOutSlowInEasing whatever
        // easing is passed, and mask 0 uses the easing argument.
        return AnimationSpecKt.tween(durationMillis, 0, (mask & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing);
    }

    /** Channel(capacity, onBufferOverflow, onUndeliveredElement); each set bit of mask takes that argument's default. */
    public static <E> Channel<E> createChannel(int capacity, BufferOverflow onBufferOverflow, Function1 onUndeliveredElement, int mask) {
        // Mask 1 gives a rendezvous channel with capacity 0. Mask 6 keeps the capacity but uses
        // SUSPEND and no undelivered-element handler.
        return ChannelKt.Channel((mask & 1) != 0 ? Channel.RENDEZVOUS : capacity, (mask & 2) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow,
                (mask & 4) != 0 ? null : onUndeliveredElement);
    }
}
