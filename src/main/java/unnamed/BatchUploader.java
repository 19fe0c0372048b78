/*
 * Validates and queues measurement batch uploads, and reports whether the device has a connected
 * network. uploadBatch parses the request URL and serializes the message to bytes. It then
 * enqueues an UploadTask on the service's worker queue. If the URL does not parse, it logs the
 * failure with the app id and queues nothing. The owning service is cast to MeasurementService,
 * whose worker queue, log and context these methods use.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

public final class BatchUploader extends InitializableComponent {
    public final byte kind;

    public BatchUploader(final SyncSession senderSession, final byte b) {
        super(senderSession);
        this.kind = b;
    }

    private final void releaseResources() {
    }

    private final void resetState() {
    }

    @Override
    public final void onInitialize() {
        byte kind = this.kind;
    }

    /**
     * The thread and initialization checks run outside the try, so their failures propagate rather
     * than being logged. URI.toURL throws IllegalArgumentException for a URI that is not absolute,
     * so that case is caught together with the parse errors.
     */
    public void uploadBatch(String string, RequestConfig request, ItemListMessage messageLite, UploadCallback callback) {
        String string3 = request.name;
        MeasurementService service = (MeasurementService) this.service;
        this.checkThread();
        this.checkInitialized();
        try {
            URL url = new URI(string3).toURL();
            FeatureFlags.load();
            byte[] bArray = messageLite.toByteArray();
            WorkerQueue worker = service.worker;
            MeasurementService.ensureInitialized(worker);
            Map b1 = request.parameters;
            // A null parameter map is replaced with the empty map, so the task never receives null
            // parameters.
            worker.enqueue(new UploadTask(this, string, url, bArray, b1 != null ? b1 : Collections.EMPTY_MAP, callback));
        } catch (IllegalArgumentException | MalformedURLException | URISyntaxException unused) {

            MeasurementLog log = service.log;
            MeasurementService.ensureInitialized(log);
            log.errorLog.write("Failed to parse URL. Not uploading MeasurementBatch. appId", MeasurementLog.safeAppId(string), string3);
        }
    }

    /**
     * Returns false when there is no ConnectivityManager, when reading the active network throws
     * SecurityException, when there is no active network, or when that network is not connected.
     */
    public boolean isNetworkAvailable() {
        this.checkInitialized();
        ConnectivityManager manager = (ConnectivityManager) ((MeasurementService) this.service).context.getSystemService("connectivity");
        NetworkInfo info = null;
        if (manager != null) {
            try {
                info = manager.getActiveNetworkInfo();
            } catch (SecurityException e) {
                // without permission the network counts as unavailable
            }
        }
        boolean connected;
        if (info != null) {
            connected = info.isConnected();
        } else {
            connected = false;
        }

        return connected;
    }
}
