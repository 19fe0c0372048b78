/*
 * Builds an InsetsProvider on top of a platform WindowInsets.Builder. Each setter converts
 * InsetsValues with toPlatform and forwards the result to that builder. build() then produces the
 * platform insets, wraps them, and copies in the base class's overridden insets and primary and
 * secondary state.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsCompatBuilder extends InsetsBuilderBase {
    public final WindowInsets.Builder builder;

    public WindowInsetsCompatBuilder() {
        this.builder = PlatformInsetsBuilders.create();
    }

    @Override // unnamed.InsetsBuilderBase
    public InsetsProvider build() {
        // Runs first so whatever applyInsetTypes sets on this builder is included in
        // builder.build().
        applyInsetTypes();
        InsetsProvider insetsProvider = InsetsProvider.toCompat(this.builder.build(), null);
        insetsProvider.impl.setOverriddenInsets(this.overriddenInsets);
        // The new provider starts with no root window insets.
        insetsProvider.impl.setRootWindowInsets(null);
        insetsProvider.impl.setPrimaryState(this.primaryState);
        insetsProvider.impl.setSecondaryState(this.secondaryState);
        return insetsProvider;
    }

    @Override // unnamed.InsetsBuilderBase
    public void setMandatorySystemGestureInsets(InsetsValues insetsValues) {
        this.builder.setMandatorySystemGestureInsets(insetsValues.toPlatform());
    }

    @Override // unnamed.InsetsBuilderBase
    public void setStableInsets(InsetsValues insetsValues) {
        this.builder.setStableInsets(insetsValues.toPlatform());
    }

    @Override // unnamed.InsetsBuilderBase
    public void setSystemGestureInsets(InsetsValues insetsValues) {
        this.builder.setSystemGestureInsets(insetsValues.toPlatform());
    }

    @Override // unnamed.InsetsBuilderBase
    public void setSystemWindowInsets(InsetsValues insetsValues) {
        this.builder.setSystemWindowInsets(insetsValues.toPlatform());
    }

    @Override // unnamed.InsetsBuilderBase
    public void setTappableElementInsets(InsetsValues insetsValues) {
        this.builder.setTappableElementInsets(insetsValues.toPlatform());
    }

    public WindowInsetsCompatBuilder(InsetsProvider insetsProvider) {
        super(insetsProvider);
        WindowInsets windowInsets = insetsProvider.toWindowInsets();
        // Seeds the builder with the given provider's platform insets when it has them, and
        // otherwise starts empty.
        this.builder = windowInsets != null ? PlatformInsetsBuilders.fromInsets(windowInsets) : PlatformInsetsBuilders.create();
    }
}
