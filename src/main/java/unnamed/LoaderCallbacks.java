/*
 * Callbacks that create a loader for an id and arguments, take its finished data, and react to its
 * reset.
 */
package unnamed;

import android.os.Bundle;

public interface LoaderCallbacks<D> {
    Loader onCreateLoader(int id, Bundle args);

    void onLoadFinished(Loader loader, Object data);

    void onLoaderReset(Loader loader);
}
