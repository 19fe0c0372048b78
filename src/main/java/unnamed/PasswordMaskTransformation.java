/*
 * Visual transformation that shows typed text as bullets while leaving the underlying value
 * unchanged.
 */
package unnamed;

public final class PasswordMaskTransformation implements androidx.compose.ui.text.input.VisualTransformation {
    public PasswordMaskTransformation() {
        super();
    }

    /**
     * The identity offset mapping holds because the masked text has exactly one bullet per input
     * character; styles and spans are dropped.
     */
    @Override
    public final androidx.compose.ui.text.input.TransformedText filter(androidx.compose.ui.text.AnnotatedString annotatedText) {
        // Replaces every character with a bullet
        return new androidx.compose.ui.text.input.TransformedText(new androidx.compose.ui.text.AnnotatedString(kotlin.text.StringsKt.repeat(String.valueOf('\u2022'), annotatedText.getText().length()), kotlin.collections.CollectionsKt.emptyList()), androidx.compose.ui.text.input.OffsetMapping.Companion.getIdentity());
    }

    /**
     * All instances are equal, and hashCode returns one constant, which keeps equals and hashCode
     * consistent.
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
