package unnamed;

import kotlinx.coroutines.flow.Flow;

/** Owner of the suspend function that CollectContinuation2 resumes. */
public interface CollectFlow extends Flow<Object> {
}
