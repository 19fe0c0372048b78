package unnamed

/** One block of the billing screen body ([BillingScreenState.bodyContent]). */
interface BillingBodyContent
