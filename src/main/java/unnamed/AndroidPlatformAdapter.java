/*
 * Adapts TLS setup and leak tracking to Android. The constructor builds the socket adapter list
 * once, keeping only adapters whose isSupported() returns true. configureProtocols and
 * getSelectedProtocol then hand each socket to the first listed adapter whose matchesSocket
 * accepts it, and do nothing or return null when none does. buildTrustRootIndex prefers an index
 * backed by X509TrustManagerExtensions and otherwise builds one from the trust manager's accepted
 * issuers. createCloseGuard and warnIfLeaked must be paired on the same SDK level, because on API
 * 30 and later warnIfLeaked casts its argument to CloseGuard.
 */
package unnamed;

import android.content.Context;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.os.StrictMode;
import android.util.CloseGuard;

import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class AndroidPlatformAdapter extends PlatformAdapterBase implements ContextHolder2 {
    /**
     * Evaluated once when the class loads; it does not change at runtime.
     */
    public final static boolean IS_SDK_29_OR_LATER = Build.VERSION.SDK_INT >= 29;
    /**
     * Null until setContext is called; nothing in this class reads it.
     */
    public Context context;
    public final ArrayList socketAdapters;

    public AndroidPlatformAdapter() {
        int i = Build.VERSION.SDK_INT;
        // Order here sets priority: both protocol methods stop at the first adapter that matches a
        // socket, so the API 29 adapter is tried before the three package-based ones.
        List asList = ArrayContains.asList(new SocketAdapter2[]{i >= 29 ? new Api29SocketAdapter() : null, new PackageSocketAdapter(AndroidPackages.PACKAGE_NAME), new PackageSocketAdapter(GmsPackages.PACKAGE_NAME), new PackageSocketAdapter(ConscryptPackages.PACKAGE_NAME)});
        ArrayList arrayList = new ArrayList();
        Iterator it = ((ArrayList) asList).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((SocketAdapter2) next).isSupported()) {
                arrayList.add(next);
            }
        }
        // Fixed after construction, so support checks run only once per adapter instance.
        this.socketAdapters = arrayList;
    }

    @Override // unnamed.ContextHolder2
    public final Context getContext() {
        return this.context;
    }

    @Override // unnamed.ContextHolder2
    public final void setContext(Context context) {
        this.context = context;
    }

    @Override // unnamed.PlatformAdapterBase
    public final TrustRootIndex buildTrustRootIndex(X509TrustManager x509TrustManager) {
        X509TrustManagerExtensions extensions;
        ExtensionsTrustRootIndex extensionsTrustRootIndex;
        try {
            // The platform constructor throws IllegalArgumentException for trust managers it
            // cannot wrap. That case leaves extensions null and falls through to the issuer-based
            // index below.
            extensions = new X509TrustManagerExtensions(x509TrustManager);
        } catch (IllegalArgumentException unused) {
            extensions = null;
        }
        if (extensions != null) {
            extensionsTrustRootIndex = new ExtensionsTrustRootIndex(x509TrustManager, extensions);
        } else {
            extensionsTrustRootIndex = null;
        }
        if (extensionsTrustRootIndex != null) {
            return extensionsTrustRootIndex;
        }
        // Reports this branch to StrictMode's slow-call detection, because it reads every accepted
        // issuer certificate.
        StrictMode.noteSlowCall("buildTrustRootIndex");
        X509Certificate[] acceptedIssuers = x509TrustManager.getAcceptedIssuers();
        // Arrays.copyOf gives the index its own array, so later changes to the array the trust
        // manager returned do not reach the index.
        return new CertificateTrustRootIndex(new IssuerCertificateFinder(Arrays.copyOf(acceptedIssuers, acceptedIssuers.length)));
    }

    @Override // unnamed.PlatformAdapterBase
    public final void configureProtocols(SSLSocket sSLSocket, String str, List list) throws IOException, NoSuchMethodException {
        Object obj;
        // Linear search for the first adapter that claims this socket.
        Iterator it = this.socketAdapters.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((SocketAdapter2) obj).matchesSocket(sSLSocket)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        SocketAdapter2 socketAdapter = (SocketAdapter2) obj;
        // A socket that no adapter matches is left unconfigured, without an error.
        if (socketAdapter != null) {
            socketAdapter.configureProtocols(sSLSocket, str, list);
        }
    }

    @Override // unnamed.PlatformAdapterBase
    public final String getSelectedProtocol(SSLSocket sSLSocket) throws NoSuchMethodException {
        Object obj;
        Iterator it = this.socketAdapters.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((SocketAdapter2) obj).matchesSocket(sSLSocket)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        SocketAdapter2 socketAdapter = (SocketAdapter2) obj;
        if (socketAdapter != null) {
            return socketAdapter.getSelectedProtocol(sSLSocket);
        }
        // Null means no adapter matched, not that no protocol was negotiated.
        return null;
    }

    @Override // unnamed.PlatformAdapterBase
    public final Object createCloseGuard() {
        // From API 30, android.util.CloseGuard is public and used directly; older levels use the
        // base implementation.
        if (Build.VERSION.SDK_INT >= 30) {
            CloseGuard closeGuard = new CloseGuard();
            // The string given to open is the hint the platform reports if the guard is never
            // closed.
            closeGuard.open("response.body().close()");
            return closeGuard;
        }
        return super.createCloseGuard();
    }

    @Override // unnamed.PlatformAdapterBase
    public final void warnIfLeaked(Object obj, String str) {
        if (Build.VERSION.SDK_INT >= 30) {
            // getClass() acts as a null check, throwing NullPointerException before the cast.
            obj.getClass();
            ((CloseGuard) obj).warnIfOpen();
        } else {
            super.warnIfLeaked(obj, str);
        }
    }
}
