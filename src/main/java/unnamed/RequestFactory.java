package unnamed;

/**
 * Creates a Request from an IndexedCodepointTable.
 */
public interface RequestFactory {
    Request create(IndexedCodepointTable table);
}
