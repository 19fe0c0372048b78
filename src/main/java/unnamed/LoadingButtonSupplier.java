/*
 * Supplier that builds, on each invoke, a helper object bound to one LoadingButton. The type byte
 * fixed at construction chooses which helper is made.
 */
package unnamed;

import com.brinefen.tour.common.ui.view.LoadingButton;

import kotlin.jvm.functions.Function0;

public final class LoadingButtonSupplier implements Function0 {
    /**
     * Fixed at construction, so every call to invoke returns a new object of the same kind.
     */
    public final byte type;
    public final LoadingButton button;

    public LoadingButtonSupplier(LoadingButton loadingButton, byte b) {
        this.type = b;
        this.button = loadingButton;
    }

    @Override
    public final Object invoke() {
        byte b = this.type;
        LoadingButton loadingButton = this.button;
        // Code 0 gives the drawable callback and 1 the span; any other byte gives the spinner
        // string.
        switch (b) {
            case 0:
                int i = LoadingButton.NO_VALUE;
                return new ProgressDrawableCallback(loadingButton);
            case 1:
                int i2 = LoadingButton.NO_VALUE;
                return new LoadingSpan(loadingButton);
            default:
                return LoadingButton.createSpannableString(loadingButton);
        }
    }
}
