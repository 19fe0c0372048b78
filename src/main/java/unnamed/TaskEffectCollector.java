package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Owner of the suspend functions that ChainContinuation, SharedEmitContinuation resume. */
public interface TaskEffectCollector extends FlowCollector<Object> {
    Object handleDialogEffect(Object value, Continuation<?> continuation);
    Object showDownloadNotification(Object value, Continuation<?> continuation);
}
