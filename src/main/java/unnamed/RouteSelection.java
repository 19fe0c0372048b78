/*
 * Picks, once at construction, the proxies that connection attempts for an address may use. It
 * reports the choice to the call's event listener between proxySelectStart and proxySelectEnd. A
 * URI with no host gets only Proxy.NO_PROXY; otherwise the address's ProxySelector decides, and a
 * null or empty answer also falls back to NO_PROXY. hasNext then tracks unused proxies and
 * deferred routes.
 */
package unnamed;

import okhttp3.HttpUrl;
import kotlin.collections.EmptyList;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public final class RouteSelection {
    public final Address address;
    public final ArrayList deferredRoutes = new ArrayList();
    public final boolean fastFallback;
    public List inetSocketAddresses;
    public final HttpCall call;
    public int nextProxyIndex;
    public final NotificationParams routeDatabase;
    public List proxies;

    public RouteSelection(Address address, NotificationParams notificationParams, HttpCall httpCall, boolean z) {
        EmptyList list = EmptyList.INSTANCE;
        this.address = address;
        this.routeDatabase = notificationParams;
        this.call = httpCall;
        this.fastFallback = z;
        this.inetSocketAddresses = list;
        this.proxies = list;
        HttpUrl httpUrl = address.url;
        EventListener eventListener = httpCall.eventListener;
        eventListener.proxySelectStart(httpCall, httpUrl);
        URI httpUrlToUri = httpUrl.toUri();
        List list2;
        if (httpUrlToUri.getHost() == null) {
            list2 = CharsetReader.listOf(new Proxy[]{Proxy.NO_PROXY});
        } else {
            ProxySelector proxySelector = address.proxySelector;
            List<Proxy> select = proxySelector.select(httpUrlToUri);
            if (select == null || select.isEmpty()) {
                list2 = CharsetReader.listOf(new Proxy[]{Proxy.NO_PROXY});
            } else {
                list2 = CharsetReader.copyOf(select);
            }
        }
        // Every branch yields at least one proxy, so a new instance starts with hasNext true.
        this.proxies = list2;
        this.nextProxyIndex = 0;
        eventListener.proxySelectEnd(httpCall, httpUrl, list2);
    }

    public final boolean hasNext() {
        // If the selector returned an HTTP proxy and DIRECT, this stays true until nextProxyIndex
        // reaches 2, and after that only while deferred routes remain.
        return this.nextProxyIndex < this.proxies.size() || !this.deferredRoutes.isEmpty();
    }
}
