package unnamed;

/**
 * Built by AppGraph from the dependencies it is given, kept in the order passed.
 */
public final class TableCleaner {
    public final Object[] dependencies;

    public TableCleaner(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
