/*
 * Image ring buffer that stores only camera frames whose capture result reports auto-focus locked
 * or passive-focused, with focus and convergence both converged. Every other frame goes straight
 * to the removed listener.
 */
package unnamed;

public final class FocusedImagePool extends ImageRingBuffer {
    public FocusedImagePool(int maxImages, Preconditions2 cameraCaptureCallback) {
        super(maxImages, cameraCaptureCallback);
    }

    public final void offer(androidx.camera.core.d image) {
        ImageInfoBase imageInfo = image.R1();
        CaptureResultData captureResult = null;
        if (imageInfo instanceof CaptureImageInfo) {
            captureResult = ((CaptureImageInfo) imageInfo).captureResult;
        }

        if (captureResult != null && (captureResult.getAutoFocusState() == AutoFocusState.LOCKED_FOCUSED || captureResult.getAutoFocusState() == AutoFocusState.PASSIVE_FOCUSED)) {
            if (captureResult.getFocusState() == FocusState.CONVERGED && captureResult.getConvergenceState() == ConvergenceState.CONVERGED) {
                Object removed = null;
                synchronized (lock) {
                    // A full buffer dequeues an entry before the new image goes in front, so the
                    // size stays at capacity.
                    if (buffer.size() >= capacity) {
                        removed = dequeue();
                    }

                    buffer.addFirst(image);
                }

                // The listener is called outside the lock, and only when an image was evicted.
                BufferCallbacks.OnRemovedListener listener = removedListener;
                if (listener != null && removed != null) {
                    listener.onRemoved(removed);
                }

                return;
            }
        }

        // Rejected frames, including those with no capture result, go to the removed listener
        // instead of being stored.
        removedListener.onRemoved(image);
    }
}
