package unnamed

// The fragments inject the usage tracker under this name.
typealias UsageTrackingListener = UsageTracker
