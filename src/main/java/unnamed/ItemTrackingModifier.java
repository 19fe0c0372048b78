/*
 * Tracking modifier whose bind step reads the timer's first argument, casts it to a RecomposeScope
 * and adds it as a sink to the event registry.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScope;

public final class ItemTrackingModifier extends BaseTrackingModifier {
    /**
     * Shared instance built with int count 0, object count 1 and flags 1.
     */
    public static final ItemTrackingModifier defaultInstance = new ItemTrackingModifier(0, 1, 1);

    @Override
    public final void bind(Timer timer, NodeApplier nodeApplier, LayoutScope layoutScope, EventRegistry eventRegistry, ModifierHolder modifierHolder) {
        eventRegistry.addSink((RecomposeScope) timer.getArgument(0));
    }

    public ItemTrackingModifier(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}
