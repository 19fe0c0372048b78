package unnamed;

/**
 * Built by AppGraph from the dependencies it is given, kept in the order passed.
 */
public final class ShareHelper {
    public final Object[] dependencies;

    public ShareHelper(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
