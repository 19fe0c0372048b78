package unnamed

/** Where a paywall was opened from: the same value as PurchaseTrackingOptions.referrer. */
typealias PaywallReferrer = Referrer
