/*
 * Base for deferred measurement work. The constructor records wall-clock and elapsed-realtime
 * start times from the host clock. run calls onSkipped if the host is disabled. Otherwise it calls
 * execute, and if execute throws an Exception it reports it through host.handleError and then
 * calls onSkipped.
 */
package unnamed;

public abstract class TimedTask implements Runnable {
    public final boolean logErrors;
    public final long startElapsedMillis;
    public final long startTimeMillis;
    public final MeasurementHost host;

    public TimedTask(MeasurementHost host, boolean logErrors) {
        this.host = host;
        this.startTimeMillis = host.clock.currentTimeMillis();
        this.startElapsedMillis = host.clock.elapsedRealtime();
        this.logErrors = logErrors;
    }

    public abstract void execute();

    /**
     * Does nothing by default; subclasses override it to answer skipped or failed work.
     */
    public void onSkipped() {
    }

    @Override
    public final void run() {
        MeasurementHost host = this.host;
        if (host.disabled) {
            onSkipped();
            return;
        }
        try {
            execute();
        } catch (Exception e) {
            host.handleError(e, false, this.logErrors);
            onSkipped();
        }
    }
}
