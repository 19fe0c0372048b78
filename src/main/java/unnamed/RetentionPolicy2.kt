package unnamed

// Written from its callers (SettingsFlowMapper, SensorSettings, AnalyticsReporter): a three-way
// setting stored by ordinal, 0 never, 1 ask, 2 always.
enum class RetentionPolicy2 {
    Never,
    Ask,
    Always,
}
