package unnamed

/** The paywalled feature a purchase is tracked for ([com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions.feature]). */
@kotlinx.serialization.Serializable
@JvmInline
value class FeatureFormatter(val identifier: String)
