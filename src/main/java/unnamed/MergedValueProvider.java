package unnamed;

import java.util.ArrayList;
import java.util.Set;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Combines several providers: values come from the first provider that has one, and updates come
 * from all of them merged.
 */
public final class MergedValueProvider implements Resolver2 {
    public final Set providers;
    public final Flow mergedFlow;

    public MergedValueProvider(Set<RemoteConfig> dataSources) {
        dataSources.getClass();
        this.providers = dataSources;

        // Collect all provider flows and merge them
        ArrayList flows = new ArrayList(CollectionUtils2.listSize(dataSources, 10));
        for (RemoteConfig dataSource : dataSources) {
            flows.add(dataSource.getUpdates());
        }
        mergedFlow = FlowKt.merge(flows);
    }

    @Override
    public StateFlow<Object> create(String applicationId, KClass<?> settingsClass, CoroutineScope scope) {
        scope.getClass();
        // The produced state starts from a lookup made at creation time and then follows the
        // merged updates. Eager sharing is assumed.
        return FlowBuildersKt.produceState(
                FlowKt.map(mergedFlow, (update, continuation) -> lookup(settingsClass, applicationId)),
                scope, SharingStarted.Companion.getEagerly(), lookup(settingsClass, applicationId));
    }

    // Returns the first non-null value found among the providers
    @Override
    public Object lookup(KClass<?> settingsClass, String applicationId) {
        applicationId.getClass();
        for (RemoteConfig provider : (Set<RemoteConfig>) providers) {
            Object result = provider.getValue(settingsClass, applicationId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
