package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that StateMachineContinuation3 resumes. */
public interface TrackStyleRepository {
    Object saveTrackStyles(Object value, Continuation<?> continuation);
}
