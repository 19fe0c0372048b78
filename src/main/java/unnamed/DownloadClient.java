package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that SuspendedCall resumes. */
public interface DownloadClient {
    Object load(long value, Continuation<?> continuation);
}
