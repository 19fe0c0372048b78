package unnamed;

import com.brinefen.tour.common.ui.view.LoadingButton;

import kotlin.jvm.functions.Function0;

public final class LoadingButtonSupplier implements Function0 {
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
        // Code 0 gives a drawable supplier and 1 a spannable one; any other byte falls back to the
        // spacer string.
        switch (b) {
            case 0:
                int i = LoadingButton.NO_VALUE;
                return new DrawableSupplier(loadingButton);
            case 1:
                int i2 = LoadingButton.NO_VALUE;
                return new SpannableSupplier(loadingButton);
            default:
                return LoadingButton.createSpacerString(loadingButton);
        }
    }
}
