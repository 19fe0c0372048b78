package unnamed;

/**
 * Holds an initial text value and a current one that starts out equal to it.
 */
public final class ValueHolder10 {
    /**
     * The initial value.
     */
    public final androidx.compose.ui.text.AnnotatedString initial;

    /**
     * The current value.
     */
    public androidx.compose.ui.text.AnnotatedString current;

    public ValueHolder10(androidx.compose.ui.text.AnnotatedString initial) {
        this.initial = initial;
        // current starts as the same reference as initial; later assignments replace only current.
        this.current = initial;
    }
}
