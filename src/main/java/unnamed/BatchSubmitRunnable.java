/*
 * Holds a batch request and its executor host, and submits the request to the host's queue
 * whenever the runnable is run.
 */
package unnamed;

public final class BatchSubmitRunnable implements Runnable {
    public final byte kind;
    public final ExecutorHost host;
    public final BatchRequest request;

    public BatchSubmitRunnable(ExecutorHost host, BatchRequest request, byte kind) {
        this.kind = kind;
        this.host = host;
        this.request = request;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        BatchRequest request = this.request;
        ExecutorHost host = this.host;
        // Case 0 and every other kind both submit the request once.
        switch (kind) {
            case 0:
                host.queue().submit(request);
                break;
            default:
                host.queue().submit(request);
                break;
        }
    }
}
