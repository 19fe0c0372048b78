package unnamed;

import kotlinx.coroutines.flow.Flow;

/** Owner of the suspend function that SequenceContinuation resumes. */
public interface SequenceOwner extends Flow<Object> {
}
