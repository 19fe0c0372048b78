package unnamed;

public final class PasswordMaskTransformation implements OverlayProvider {
    public PasswordMaskTransformation() {
        super();
    }

    /**
     * The mask has the same length as the input, so the identity offset mapping stays valid.
     */
    @Override
    public final TransformedText filter(AnnotatedText annotatedText) {
        // Replaces every character with a bullet
        return new TransformedText(new AnnotatedText(kotlin.text.c.q(annotatedText.text.length(), String.valueOf('\u2022'))), OffsetMappings.identity);
    }

    /**
     * Instances hold no state, so all are equal and the hash is a constant.
     */
    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof PasswordMaskTransformation);
    }

    @Override
    public final int hashCode() {
        return Character.hashCode('\u2022');
    }
}
