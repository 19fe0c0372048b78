package unnamed;

/**
 * The constructor does no null check, so source may be null.
 */
public final class ValueHolder2 {
    public final DataHolder source;

    public ValueHolder2(DataHolder dataHolder) {
        this.source = dataHolder;
    }
}
