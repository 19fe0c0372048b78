package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend functions that FlowCollectContinuation4 and other frames resume. */
public interface MapObjectRepository {
    Object saveSegments(Object arg0, Object arg1, Continuation<?> continuation);
    Object getGeoObject(Object value, Continuation<?> continuation);
}
