package unnamed;

import okhttp3.OkHttpClient;

/**
 * Holds one OkHttpClient reference and adds no behaviour of its own.
 */
public final class RmcHolder {

    public final OkHttpClient source;

    public RmcHolder(OkHttpClient clientCache) {
        this.source = clientCache;
    }
}
