/*
 * Builds a FileLoader for each fetch result from its source and the request options, using the
 * dispatcher and repository given at construction; the host argument is not consulted.
 */
package unnamed;

public final class LoaderFactory implements Loader.Factory {

    public final DispatcherProvider dispatcher;
    public final Repository repository;

    public LoaderFactory(DispatcherProvider dispatcherProvider, Repository repository) {
        this.dispatcher = dispatcherProvider;
        this.repository = repository;
    }

    @Override // unnamed.Loader.Factory
    public final Loader create(SourceFetchResult sourceFetchResult, RequestOptions requestDataSource, LoaderHost loaderHost) {
        return new FileLoader(sourceFetchResult.source, requestDataSource, this.dispatcher, this.repository);
    }
}
