/*
 * ByteSource that reads a file shared through a SharedFileHandle, starting at its own position.
 * Reads copy bytes straight into the sink's writable segments. Several sources can share one
 * RandomAccessFile, so each seek-and-read pair holds the handle's monitor. close lowers the
 * handle's open-stream count under the handle's lock, and only the last closed stream of a closed
 * handle closes the file.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class FileSource2 implements ByteSource {

    public final SharedFileHandle file;
    /**
     * File offset of the next read, moved forward only by the bytes a read delivers.
     */
    public long position;
    public boolean closed;

    public FileSource2(SharedFileHandle file, long position) {
        super();
        this.file = file;
        this.position = position;
    }

    @Override
    public void close() throws IOException {
        SharedFileHandle handle = this.file;
        // A second close returns here, so the shared count is decremented at most once per source.
        if(this.closed) {
            return;
        }
        this.closed = true;
        ReentrantLock lock = handle.lock;
        lock.lock();
        try {
            int remaining = handle.openStreamCount - 1;
            handle.openStreamCount = remaining;
            // The file is closed only after its last stream and the handle itself are closed.
            if(remaining != 0 || !handle.closed) {
                return;
            }
        }
        finally {
            lock.unlock();
        }
        // Taking the handle's monitor lets a read already in progress finish its seek and read
        // before the file closes.
        synchronized(handle) {
            handle.randomAccessFile.close();
        }
    }

    @Override
    public long read(BufferBuilder sink, long byteCount) {
        try {
            // getClass() on a null sink throws NullPointerException before any state changes.
            sink.getClass();
            if(!this.closed) {
                SharedFileHandle handle = this.file;
                long start = this.position;
                // A negative count throws; a count of 0 skips the loop and returns 0.
                if(byteCount < 0L) {
                    AlignmentBias.throwIllegalArgumentFromObject(Formatter.concatNumber(byteCount, "byteCount < 0: "));
                }
                else {
                    // Example: position 100 and byteCount 10000 give end 10100.
                    long end = byteCount + start;
                    long current = start;
                    long result;
                    while(true) {
                        if(current < end) {
                            BufferSegment segment = sink.writableSegment(1);
                            byte[] data = segment.data;
                            int limit = segment.limit;
                            // Fills at most the free room of one 8192-byte segment, so with the
                            // example and an empty segment the first pass reads 8192 bytes and the
                            // next reads 1808.
                            int toRead = (int)Math.min(end - current, 0x2000 - limit);
                            int readTotal;
                            // Seek and read stay under one monitor, so another source on the same
                            // handle cannot move the file pointer in between.
                            synchronized(handle) {
                                data.getClass();
                                handle.randomAccessFile.seek(current);
                                readTotal = 0;
                                // RandomAccessFile.read may return fewer bytes than asked, so this
                                // loops until the request is filled or the file ends.
                                while(readTotal < toRead) {
                                    int read = handle.randomAccessFile.read(data, limit, toRead - readTotal);
                                    if(read != -1) {
                                        readTotal += read;
                                        continue;
                                    }
                                    // -1 here means the file ended before this segment got any
                                    // byte; a partial fill keeps its count.
                                    if(readTotal == 0) {
                                        readTotal = -1;
                                    }
                                    break;
                                }
                            }
                            // Bytes were read, so the segment, the current offset and the sink
                            // size grow by the same count.
                            if(readTotal != -1) {
                                segment.limit += readTotal;
                                long count = readTotal;
                                current += count;
                                sink.size += count;
                                continue;
                            }
                            // End of file: drop the unused segment again.
                            if(segment.pos == segment.limit) {
                                sink.head = segment.pop();
                                SegmentRecycler.recycle(segment);
                            }
                            // End of file with nothing read in this call returns -1; otherwise the
                            // bytes read so far are returned.
                            if(start == current) {
                                result = -1L;
                                break;
                            }
                        }
                        result = current - start;
                        break;
                    }
                    // Position moves only by bytes actually delivered, never by the -1 end marker.
                    if(result != -1L) {
                        this.position += result;
                    }
                    return result;
                }
            }
            else {
                AlignmentBias.throwIllegalStateMessage("closed");
            }
            return 0L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public IoTimeout timeout() {
        // Reads never time out.
        return IoTimeout.NONE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
