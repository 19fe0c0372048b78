/*
 * Task that asks the measurement service for one value, chosen by kind, and hands the answer to a
 * BundleCallback. Kind 0 asks for the GMP app ID, 1 the cached app instance ID, 2 a generated
 * event ID, 3 the current screen name, and any other kind the current screen class. TimedTask.run
 * calls execute. It calls onSkipped instead when the host is disabled, or after execute throws;
 * onSkipped then delivers null to the callback.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class MeasurementCallbackTask extends TimedTask {
    public final byte kind;
    public final BundleCallback callback;
    public final MeasurementHost owner;

    public MeasurementCallbackTask(MeasurementHost host, BundleCallback callback, byte kind) {
        // The true flag is forwarded as the third argument to host.handleError when execute
        // throws.
        super(host, true);
        this.kind = kind;
        this.callback = callback;
        this.owner = host;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                // checkNotNull throws when owner.service is null. run catches that exception,
                // reports it and then delivers null through onSkipped.
                Preconditions.checkNotNull(this.owner.service);
                this.owner.service.getGmpAppId(this.callback);
                break;
            case 1:
                Preconditions.checkNotNull(this.owner.service);
                this.owner.service.getCachedAppInstanceId(this.callback);
                break;
            case 2:
                Preconditions.checkNotNull(this.owner.service);
                this.owner.service.generateEventId(this.callback);
                break;
            case 3:
                Preconditions.checkNotNull(this.owner.service);
                this.owner.service.getCurrentScreenName(this.callback);
                break;
            default:
                Preconditions.checkNotNull(this.owner.service);
                this.owner.service.getCurrentScreenClass(this.callback);
                break;
        }
    }

    @Override
    public final void onSkipped() {
        // Every kind delivers null in the same way.
        switch (this.kind) {
            case 0:
                this.callback.deliver(null);
                break;
            case 1:
                this.callback.deliver(null);
                break;
            case 2:
                this.callback.deliver(null);
                break;
            case 3:
                this.callback.deliver(null);
                break;
            default:
                this.callback.deliver(null);
                break;
        }
    }
}
