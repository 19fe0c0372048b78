package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend functions that its continuations resume. */
public interface DownloadClient {
    Object load(long value, Continuation<?> continuation);

    /** Suspend function that MapIteratorContinuation resumes. */
    Object downloadEntries(Object value, Continuation<?> continuation);

    /** Suspend function that ResultContinuation13 resumes. */
    Object fetchPage(Object value, Continuation<?> continuation);
}
