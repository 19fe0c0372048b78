package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that PeripheralContinuation resumes. */
public interface Peripheral {
    Object initCharacteristicsComplete(Continuation<?> continuation);
}
