package unnamed

/** A paywall preview opened from the promotional-offer debug screen. */
interface PaywallPreview
