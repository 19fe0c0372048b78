/*
 * Immutable billing screen UI state: nullable body items, optional purchase and subscription
 * blocks, restore-purchase flags, a flow of effects and an event handler.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

data class BillingScreenState(
    val bodyContent: List<BillingBodyContent?>,
    val purchaseContent: PurchaseContent?,
    val subscriptionManagement: SubscriptionManagement?,
    val showRestorePurchases: Boolean,
    val isRestoringPurchases: Boolean,
    val isNoPurchasesFoundDialogShown: Boolean,
    val effects: Flow<Any?>,
    val eventSink: Function1<BillingUiEvent, Any>,
)
