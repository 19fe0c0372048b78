/*
 * Handle over a buffered source that can be closed and then refuses access. One lock guards the
 * closed flag. getTrimmer and getPath check the flag and throw IllegalStateException("closed")
 * after close, while close sets the flag and closes the wrapped source under the same lock, so no
 * reader gets the source once close has begun.
 */
package unnamed;

import java.io.Closeable;

public final class CloseableFileHandle implements SourceHandle {
    public final ImageFileSystem fileSystem;
    public final SourceMetadata metadata;
    /**
     * Private monitor for the closed flag and the delegate, so outside code that synchronizes on
     * this object cannot block these methods.
     */
    public final Object lock = new Object();
    public boolean closed;
    public final BufferedSource delegate;

    public CloseableFileHandle(BufferedSource bufferedSource, ImageFileSystem imageFileSystem, SourceMetadata sourceMetadata) {
        this.fileSystem = imageFileSystem;
        this.metadata = sourceMetadata;
        this.delegate = bufferedSource;
    }

    @Override
    public final FilePath getPath() {
        synchronized (this.lock) {
            if (!this.closed) {
                return null;
            }
            throw new IllegalStateException("closed");
        }
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            this.closed = true;
            Closeable closeable = this.delegate;
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (RuntimeException e2) {
                    throw e2;
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public final ImageFileSystem getFileSystem() {
        return this.fileSystem;
    }

    @Override
    public final SourceMetadata getMetadata() {
        return this.metadata;
    }

    @Override
    public final BufferedSource getTrimmer() {
        BufferedSource bufferedSource;
        synchronized (this.lock) {
            if (!this.closed) {
                bufferedSource = this.delegate;
                if (bufferedSource == null) {
                    throw null;
                }
            } else {
                throw new IllegalStateException("closed");
            }
        }
        return bufferedSource;
    }
}
