/*
 * Decorator for CameraInfoSource: each method here passes its call and arguments straight to
 * delegate and returns the delegate's result unchanged. Subclasses cannot change the final
 * methods. getOrientationDegrees, getIdentifier, getImplementation, getStateObservable,
 * getRotationDegrees and getExtraStateObservable stay open, so a subclass can alter just those
 * answers and inherit the rest.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class ForwardingCameraInfo implements CameraInfoSource {

    /**
     * Set once in the constructor with no null check; a null delegate makes the first forwarded
     * call throw NullPointerException.
     */
    public final CameraInfoSource delegate;

    public ForwardingCameraInfo(CameraInfoSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Set getSupportedEntries() {
        return this.delegate.getSupportedEntries();
    }

    @Override
    public int getOrientationDegrees() {
        return this.delegate.getOrientationDegrees();
    }

    @Override
    public String getIdentifier() {
        return this.delegate.getIdentifier();
    }

    @Override
    public final int getFacingDirection() {
        return this.delegate.getFacingDirection();
    }

    @Override
    public final PathBuilder getPathBuilder() {
        return this.delegate.getPathBuilder();
    }

    @Override
    public final List getSupportedSizes(int format) {
        return this.delegate.getSupportedSizes(format);
    }

    @Override
    public final void removeCaptureCallback(CameraCallback callback) {
        // Adding and removing both go to delegate, so a callback added through this wrapper is
        // held by the delegate.
        this.delegate.removeCaptureCallback(callback);
    }

    @Override
    public CameraInfoSource getImplementation() {
        // Returns the delegate's implementation, not this wrapper, unless a subclass overrides it.
        return this.delegate.getImplementation();
    }

    @Override
    public final boolean hasFlash() {
        return this.delegate.hasFlash();
    }

    @Override
    public ObservableValue getStateObservable() {
        return this.delegate.getStateObservable();
    }

    @Override
    public final void addCaptureCallback(Executor executor, CaptureCallback callback) {
        this.delegate.addCaptureCallback(executor, callback);
    }

    @Override
    public final QuirkSet getQuirkSet() {
        return this.delegate.getQuirkSet();
    }

    @Override
    public final String getImplementationName() {
        return this.delegate.getImplementationName();
    }

    @Override
    public int getRotationDegrees(int relativeRotation) {
        return this.delegate.getRotationDegrees(relativeRotation);
    }

    @Override
    public final ProfilesProvider getProfilesProvider() {
        return this.delegate.getProfilesProvider();
    }

    @Override
    public ObservableValue getExtraStateObservable() {
        return this.delegate.getExtraStateObservable();
    }
}
