package unnamed;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class OkHttpClientBuilder {
    public HttpAuthenticator authenticator;
    public HttpCache cache;
    public CacheControlStrategy cacheControl;
    public ChainCleaner certificateChainCleaner;
    public CertPinner certificatePinner;
    public int connectTimeout;
    public HttpConnectionPool connectionPool;
    public List connectionSpecs;
    public HttpCookieJar cookieJar;
    public RouteRegistry routeRegistry;
    public boolean fastFallback;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public CallDispatcher dispatcher;
    public final ArrayList interceptors = new ArrayList<>();
    public final ArrayList networkInterceptors = new ArrayList<>();
    public ProviderLambda eventListenerFactory;
    public HostnameVerifier hostnameVerifier;
    public int callTimeout;
    public int maxRequests;
    public short minWebSocketMessageToCompress;
    public char pingInterval;
    public JobRunner jobRunner;
    public ProxySelector proxySelector;
    public HttpAuthenticator proxyAuthenticator;
    public List protocols;
    public boolean retryOnConnectionFailure;
    public int readTimeout;
    public SocketFactory socketFactory;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public int writeTimeout;

    public OkHttpClientBuilder() {
        this.dispatcher = new CallDispatcher();
        TimeZone timeZone = CharsetReader.DEFAULT_TIME_ZONE;
        this.eventListenerFactory = new ProviderLambda(CallEventListener.NONE, (byte) 14);
        this.retryOnConnectionFailure = true;
        this.followRedirects = true;
        HttpAuthenticator defaultAuthenticator = Authenticators.DEFAULT;
        this.authenticator = defaultAuthenticator;
        this.followSslRedirects = true;
        this.fastFallback = true;
        this.cookieJar = CookieJars.DEFAULT;
        this.cacheControl = CacheControlStrategies.DEFAULT;
        this.proxyAuthenticator = defaultAuthenticator;
        SocketFactory socketFactory = SocketFactory.getDefault();
        this.socketFactory = socketFactory;
        this.connectionSpecs = ClientCache.DEFAULT_CONNECTION_SPECS;
        this.protocols = ClientCache.DEFAULT_PROTOCOLS;
        this.hostnameVerifier = DefaultHostnameVerifier.INSTANCE;
        this.certificatePinner = CertPinner.DEFAULT;
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
        this.pingInterval = '\uea60';
        this.minWebSocketMessageToCompress = 1024;
    }

    public final void addInterceptor(RequestInterceptor interceptor) {
        this.interceptors.add(interceptor);
    }

    public final void connectTimeout(long timeout, TimeUnit unit) {
        this.connectTimeout = CharsetReader.checkDuration("timeout", timeout, unit);
    }

    public final void readTimeout(long timeout, TimeUnit unit) {
        this.readTimeout = CharsetReader.checkDuration("timeout", timeout, unit);
    }

    public final void writeTimeout(long timeout, TimeUnit unit) {
        this.writeTimeout = CharsetReader.checkDuration("timeout", timeout, unit);
    }
}
