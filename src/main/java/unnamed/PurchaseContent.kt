package unnamed

/** The purchase part of the billing screen ([BillingScreenState.purchaseContent]). */
interface PurchaseContent
