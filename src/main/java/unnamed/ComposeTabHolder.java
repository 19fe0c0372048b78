package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that LoadContinuation3 resumes. */
public interface ComposeTabHolder {
    Object loadTabs(Continuation<?> continuation);
}
