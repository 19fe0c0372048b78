/*
 * Implements OkHttp's Call.Factory by asking the provider for a factory on every newCall and
 * handing the request to whatever factory it returns.
 */
package unnamed;

import javax.inject.Provider;
import okhttp3.Call;
import okhttp3.Request;

public final class DelegatingFactory
implements Call.Factory {
    public final Provider provider;

    public DelegatingFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Call newCall(Request httpRequest) {
        return ((Call.Factory)this.provider.get()).newCall(httpRequest);
    }
}
