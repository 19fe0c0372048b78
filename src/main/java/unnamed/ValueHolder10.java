package unnamed;

/**
 * Holds an initial text value and a current one that starts out equal to it.
 */
public final class ValueHolder10 {
    /**
     * The initial value.
     */
    public final AnnotatedText initial;

    /**
     * The current value.
     */
    public AnnotatedText current;

    public ValueHolder10(AnnotatedText initial) {
        this.initial = initial;
        // current starts as the same reference as initial; later assignments replace only current.
        this.current = initial;
    }
}
