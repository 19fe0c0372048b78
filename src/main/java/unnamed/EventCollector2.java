/*
 * Flow collector that forwards each emitted value to the billing controller's onPurchasesUpdated.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EventCollector2 implements FlowCollector {
    public final ProductionBillingController handler;

    public EventCollector2(ProductionBillingController productionBillingController) {
        this.handler = productionBillingController;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The value is cast to a purchases update, so a value of any other type fails here.
        // Whatever the suspend call returns is returned unchanged.
        return this.handler.onPurchasesUpdated((BillingClientCallbacks.PurchasesUpdate) obj, continuation);
    }
}
