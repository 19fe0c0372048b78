package unnamed

/** A user event of the billing screen, passed to [BillingScreenState.eventSink]. */
interface BillingUiEvent
