/*
 * Bridges ImageReader availability callbacks onto an Executor: each callback queues a RunnableTask
 * built from the owning ImageSession and the listener, unless owner.c is already true.
 */
package unnamed;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageAvailableDispatcher implements ImageReader.OnImageAvailableListener {
    public final Executor executor;
    public final ImageReaderSource.EventListener listener;
    public final ImageSession owner;

    public ImageAvailableDispatcher(ImageSession parent, Executor executor, ImageReaderSource.EventListener listener) {
        this.owner = parent;
        this.executor = executor;
        this.listener = listener;
    }

    @Override // android.media.ImageReader.OnImageAvailableListener
    public final void onImageAvailable(ImageReader imageReader) {
        Executor executor = this.executor;
        ImageReaderSource.EventListener listener = this.listener;
        // Checking owner.c and calling execute both happen under the owner.b lock, so code
        // synchronized on that lock sees the task either queued or not. The ImageReader argument
        // is unused.
        synchronized (this.owner.b) {
            if (this.owner.c) {
                return;
            }
            executor.execute(new RunnableTask(this.owner, listener, (byte) 2));
        }
    }
}
