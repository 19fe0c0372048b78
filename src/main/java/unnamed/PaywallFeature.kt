package unnamed

/** The feature a paywall is opened for: the same value as PurchaseTrackingOptions.feature. */
typealias PaywallFeature = FeatureFormatter
