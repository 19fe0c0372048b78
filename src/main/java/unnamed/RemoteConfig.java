package unnamed;

import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;

public interface RemoteConfig {
    /** Null when no value of that type is held under the key. */
    Object getValue(KClass<?> type, String key);

    /** Emits after each change of the values served. */
    Flow<?> getUpdates();
}
