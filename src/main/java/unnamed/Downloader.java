package unnamed;

/**
 * Built by AppGraph from the dependencies it is given, kept in the order passed.
 */
public final class Downloader {
    public final Object[] dependencies;

    public Downloader(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
