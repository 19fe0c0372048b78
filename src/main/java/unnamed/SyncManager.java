/*
 * Tracks a feature state in a LiveValue that starts at 0. Support is decided once, from the camera
 * characteristics repository, when the manager is built. A TorchCaptureListener is registered on
 * the host at the end of construction.
 */
package unnamed;

public final class SyncManager {

    public final Host host;
    public final CaptureHandler captureHandler;
    public final boolean isSupported;
    public boolean isEnabled;
    public ResultCallback callback;
    public final LiveValue state;
    public boolean isPending;

    public SyncManager(Host host, CameraCharacteristicsCache repository, CaptureHandler session) {
        this.host = host;
        this.captureHandler = session;
        // Support is evaluated only once, so isSupported stays the same for the life of this
        // manager.
        this.isSupported = CommonUtils.evaluate(new Mapper(repository, (byte) 3));
        Integer num = 0;
        this.state = new LiveValue(num);
        // The listener receives this manager while it is still being constructed, so every field
        // it might read is assigned before this line.
        host.addListener(new TorchCaptureListener(this));
    }

    // Sets the value directly on the main thread and posts it from any other thread.
    public static void set(LiveValue liveValue, Integer newState) {
        if (Booleans.isMainThread()) liveValue.setValue(newState); else liveValue.postValue(newState);
    }
}
