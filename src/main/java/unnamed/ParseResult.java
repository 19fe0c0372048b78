package unnamed;

/**
 * A parser's match: the parsed value, where the matched text starts (priority, lower wins) and
 * how long it is (specificity, higher wins).
 */
public final class ParseResult {
    public final Object value;
    public final int priority;
    public final int specificity;
    public final byte kind;

    public ParseResult(Object value, int priority, int specificity, byte kind) {
        this.value = value;
        this.priority = priority;
        this.specificity = specificity;
        this.kind = kind;
    }
}
