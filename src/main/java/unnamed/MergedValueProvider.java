package unnamed;

import java.util.ArrayList;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

/**
 * Combines several providers: values come from the first provider that has one, and updates come
 * from all of them merged.
 */
public final class MergedValueProvider implements Resolver2 {
    public final Set providers;
    public final MergedFlow mergedFlow;

    public MergedValueProvider(SnapshotSources dataSources) {
        dataSources.getClass();
        this.providers = dataSources;

        // Collect all provider flows and merge them
        ArrayList flows = new ArrayList(CollectionUtils2.listSize(dataSources, 10));
        for (Provider dataSource : (Set<Provider>) dataSources) {
            flows.add(dataSource.updates());
        }
        mergedFlow = FlowCombiner.merge(flows);
    }

    @Override
    public g6f create(String applicationId, lj2 settingsClass, CoroutineScope scope) {
        scope.getClass();
        // The produced state starts from a lookup made at creation time and then follows the
        // merged updates.
        return FlowBuildersKt.produceState(
                new ProviderFlowBuilder(mergedFlow, this, applicationId, settingsClass, (byte) 1),
                scope, Dispatchers2.defaultDispatcher, lookup(settingsClass, applicationId));
    }

    // Returns the first non-null value found among the providers
    @Override
    public Object lookup(lj2 settingsClass, String applicationId) {
        applicationId.getClass();
        for (Provider provider : (Set<Provider>) providers) {
            Object result = provider.lookup(settingsClass, applicationId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
