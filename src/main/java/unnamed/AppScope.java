package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The application-wide coroutine scope (id 59 in AppGraph).
 */
public interface AppScope extends CoroutineScope {
}
