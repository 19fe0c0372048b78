/*
 * Keeps one final DataHolder reference, set once at construction.
 */
package unnamed;

public final class DataSourceHolder {
    public final DataHolder dataSource;

    public DataSourceHolder(DataHolder dataSource) {
        this.dataSource = dataSource;
    }
}
