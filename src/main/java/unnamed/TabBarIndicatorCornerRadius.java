package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The corner radius of TabBarIndicatorView's indicator (moved out of DefaultProviderFactory, where
 * it was kind 11).
 */
public final class TabBarIndicatorCornerRadius implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Converts 2 dp to pixels at call time, so the result follows the current screen
        // density.
        return Float.valueOf((float) AbstractCallback.dpToPx(2.0f));
    }
}
