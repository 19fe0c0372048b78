/*
 * Timed task bound to one ServiceClient. Kind 0 disconnects after inactivity, and any other kind
 * logs a warning that queued tasks have waited a long time. Both paths take the logger from the
 * client's host and check that it is initialized before using it.
 */
package unnamed;

/* Scheduled task for a ServiceClient: disconnects when idle, or warns about long-queued tasks. */
public final class ServiceTimeoutTask extends ScheduledTask {
    public final byte kind;
    public final ServiceClient service;

    public ServiceTimeoutTask(ServiceClient service, TaskScheduler scheduler, byte kind) {
        super(scheduler);
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: { /* inactivity - disconnect from the service */
                ServiceClient service = this.service;
                // Calls checkThread before reading the connection state; only a connected client
                // is disconnected, so a timeout on an idle, already disconnected client just
                // returns.
                service.checkThread();
                if (service.isConnected()) {
                    ServiceLogger logger = ((ServiceHost) service.host).logger;
                    ServiceHost.checkInitialized(logger);
                    logger.verbose.log("Inactivity, disconnecting from the service");
                    service.disconnect();
                }
                break;
            }
            default: { /* tasks queued too long - warn */
                ServiceClient service = this.service;
                ServiceHost host = (ServiceHost) service.host;
                ServiceLogger logger = host.logger;
                ServiceHost.checkInitialized(logger);
                logger.warn.log("Tasks have been queued for a long time");
                break;
            }
        }
    }
}
