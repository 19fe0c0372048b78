/*
 * Wraps an LruStore that keeps files in the given directory on the system file system, handing it
 * the long argument and the default task runner. remove deletes the entry whose key is derived
 * from a request's URL, and close and flush go straight to the store.
 */
package unnamed;

import kotlinx.serialization.internal.CacheEntry;
import java.io.Closeable;
import java.io.File;
import java.io.Flushable;

public final class DiskCache implements Closeable, Flushable {
    public final LruStore cache;

    public DiskCache(File file, long j) {
        CacheFileSystem fileSystem = FileSystems.SYSTEM;
        String separator = FilePath.SEPARATOR;
        FilePath directory = PlatformCallbackHelper.fromFile(file);
        fileSystem.getClass();
        TaskRunner2 taskRunner2 = TaskRunner2.DEFAULT;
        taskRunner2.getClass();
        this.cache = new LruStore(fileSystem, directory, j, taskRunner2);
    }

    public final void remove(RequestInfo requestInfo) {
        requestInfo.getClass();
        LruStore store = this.cache;
        String key = ActivityViewBase.cacheKey(requestInfo.url);
        // Lookup and removal run under the store's monitor, so they do not interleave with other
        // code that locks the store.
        synchronized (store) {
            key.getClass();
            store.initialize();
            store.checkNotClosed();
            LruStore.validateKey(key);
            CacheEntry entry = (CacheEntry) store.entries.get(key);
            if (entry != null) {
                store.removeEntry(entry);
                // Once removal brings size back within maxSize, trimFailed is cleared.
                if (store.size <= store.maxSize) {
                    store.trimFailed = false;
                }
            }
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        this.cache.close();
    }

    @Override // java.io.Flushable
    public final void flush() {
        this.cache.flush();
    }
}
