/*
 * Implements several small callback interfaces in one class, and the kind byte chooses the
 * behaviour inside transform and releaseImage. transform offers a pair of mutually inverse
 * piecewise curves plus four curves evaluated through TransferTables. releaseImage closes an image
 * left in a registry. provideSurface builds a texture-backed Surface for a request, and
 * provideDependencies hands out a lazily created shared InstanceHolder. The static helpers build a
 * message by concatenation and throw it.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.os.Build;
import android.view.Surface;
import android.view.contentcapture.ContentCaptureSession;

import java.util.Set;

public final class CaptureNodeHelper implements SurfaceRequestHandler, CancellableOperation,
        SourceRegistry.ImageAvailableListener, TransferFunction, ComponentFactory {
    public final byte kind;

    public CaptureNodeHelper(byte b) {
        this.kind = b;
    }

    /**
     * The owner argument is not stored; only kind is kept.
     */
    public CaptureNodeHelper(CaptureRequestOwner owner, byte b) {
        this.kind = b;
    }

    public static ContentCaptureSession asContentCaptureSession(Object manager) {
        return (ContentCaptureSession) manager;
    }

    /**
     * Build.SOC_MODEL exists only from API level 31.
     */
    public static String getSocModel() {
        return Build.SOC_MODEL;
    }

    @Override
    public void provideSurface(SurfaceInfo surfaceInfo) {
        // Texture name 0 followed by detachFromGLContext leaves the texture attached to no GL
        // context. The buffer is sized to the request, and the Surface and texture are handed to
        // SurfaceReleaseAction kind 0, passed as the completion callback together with
        // TransportContext2's executor.
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(surfaceInfo.size.getWidth(), surfaceInfo.size.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        surfaceInfo.provideSurface(surface, TransportContext2.getExecutor(), new SurfaceReleaseAction(surface, surfaceTexture, (byte) 0));
    }

    public static void throwUnsupported() {
        throw new UnknownStateException(0);
    }

    public static void throwWithMessage(Object message, String prefix) {
        // message.toString() is called directly, so a null message raises NullPointerException
        // instead of ReportedException; the other helpers would concatenate a null as the text
        // "null".
        String fullMessage = prefix + message.toString();
        throw new ReportedException(fullMessage);
    }

    public static void throwIllegalState(String prefix, Object value, Object suffix) {
        String fullMessage = prefix + value + suffix;
        throw new IllegalStateException(fullMessage.toString());
    }

    public static void throwIllegalArgumentTriple(String prefix, Object first, Object second, Object third) {
        String fullMessage = prefix + first + second + third;
        throw new IllegalArgumentException(fullMessage);
    }

    public static void throwIllegalArgumentQuad(String prefix, Object first, Object second, Object third, Object fourth) {
        String fullMessage = prefix + first + second + third + fourth;
        throw new IllegalArgumentException(fullMessage);
    }

    public static void throwWithCause(StringBuilder message, Object additionalLabel, Throwable cause) {
        // Appends to the caller's own builder, so the caller's StringBuilder keeps the added
        // label.
        message.append(additionalLabel);
        String fullMessage = message.toString();
        throw new WrappedException(fullMessage, cause);
    }

    @Override
    public void cancel() {
    }

    @Override
    public double transform(double value) {
        switch (kind) {
            case 9: {
                double magnitude;
                if (value < 0.0) {
                    magnitude = -value;
                } else {
                    magnitude = value;
                }
                // Case 9 inverts case 10 branch by branch: power 0.41666 after the offset, versus
                // scaling then power 2.4; and division versus multiplication by 0.0773993. Since
                // 0.04045 × 0.0773993 ≈ 0.0031308, the thresholds line up. copySign mirrors
                // negative inputs, so f(-x) = -f(x).
                return Math.copySign(magnitude >= 0.0031308049535603718
                        ? (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                        : magnitude / 0.07739938080495357, value);
            }
            case 10: {
                double magnitude;
                if (value < 0.0) {
                    magnitude = -value;
                } else {
                    magnitude = value;
                }
                // Example: 0.02 is below 0.04045 and gives 0.02 × 0.0773993 ≈ 0.001548, which case
                // 9 maps back to 0.02. An input of 0.5 gives (0.47393 + 0.05213)^2.4 ≈ 0.214, and
                // -0.5 gives -0.214.
                return Math.copySign(magnitude >= 0.04045
                        ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                        : magnitude * 0.07739938080495357, value);
            }
            case 11:
                return TransferTables.evaluateCurve(TransferTables.firstCurve, value);
            case 12:
                return TransferTables.evaluateLinear(TransferTables.firstCurve, value);
            case 13:
                return TransferTables.evaluateCurveInverse(TransferTables.secondCurve, value);
            // Kind 14 and every kind other than 9 to 13 land here.
            default:
                return TransferTables.evaluateLinearInverse(TransferTables.secondCurve, value);
        }
    }

    @Override
    public Object provideDependencies(ComponentLookup componentLookup) {
        Set components = componentLookup.getComponents(ComponentHolder.class);
        // Lazily creates the shared instance with double-checked locking
        InstanceHolder instance = InstanceHolder.instance;
        if (instance == null) {
            synchronized (InstanceHolder.class) {
                // Read again inside the lock because another thread may have created the instance
                // after the first, unsynchronized check.
                instance = InstanceHolder.instance;
                if (instance == null) {
                    instance = new InstanceHolder((byte) 0);
                    InstanceHolder.instance = instance;
                }
            }
        }
        return new DependencyProvider(components, instance);
    }

    @Override
    public void releaseImage(SourceRegistry sourceRegistry) {
        switch (kind) {
            // Kind 5 discards any image that can still be acquired from the registry and treats a
            // failed acquire as nothing to do. Other exceptions, such as a checked one from close,
            // are rethrown unchanged.
            case 5:
                try {
                    AutoCloseable imageProxy = sourceRegistry.acquireImage();
                    if (imageProxy != null) {
                        ImageGuard.check();
                        String status = "Discarding ImageProxy which was inadvertently acquired: " + imageProxy;
                        AppUtils2.logWarning("CaptureNode", status);
                        imageProxy.close();
                    }
                } catch (IllegalStateException e) {
                    // No image could be acquired; nothing to discard
                } catch (Exception e) {
                    throw rethrowUnchecked(e);
                }
                return;
            // All other kinds close a leftover postview image, and log a failed acquire as an
            // error instead of ignoring it.
            default:
                try {
                    AutoCloseable imageProxy = sourceRegistry.acquireImage();
                    if (imageProxy != null) {
                        AppUtils2.logWarning("CaptureNode", "Postview image is closed due to request completed or aborted");
                        imageProxy.close();
                    }
                } catch (IllegalStateException ex) {
                    AppUtils2.logErrorWithThrowable("CaptureNode", "Failed to acquire latest image of postview", ex);
                } catch (Exception e) {
                    throw rethrowUnchecked(e);
                }
                return;
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable escapes without being
        // wrapped and the method never returns normally. The RuntimeException return type only
        // lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
