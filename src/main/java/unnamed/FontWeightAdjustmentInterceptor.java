package unnamed;

public final class FontWeightAdjustmentInterceptor implements androidx.compose.ui.text.font.PlatformResolveInterceptor {
    public final int fontWeightAdjustment;

    public FontWeightAdjustmentInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof FontWeightAdjustmentInterceptor)) {
            return false;
        }

        if(this.fontWeightAdjustment != ((FontWeightAdjustmentInterceptor)other).fontWeightAdjustment) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment=");
        builder.append(this.fontWeightAdjustment);
        builder.append(')');
        return builder.toString();
    }
}
