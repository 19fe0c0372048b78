package unnamed

class ActivityVisibilityLoader(
    val settingsRepository: SettingsStore,
    val userSettings: UserSettingsStore,
    val features: UserActivityDao?,
    val tracking: Repository,
    val clock: TrackRepository,
    val dispatcher: TourScope
) : VersionMigration(6, 7) {
    /**
     * Copies activityVisibilityDefault into the user settings only when it exists in the general
     * settings.
     */
    override suspend fun run() {
        val key = PreferenceKey("activityVisibilityDefault")
        val settings = FlowUtils.first(settingsRepository.dataStore.data) as StoredPreferences
        val settingsValue = settings.get(key) as Int? ?: return
        val userPreferences = FlowUtils.first(userSettings.dataStore.data) as StoredPreferences
        // A value already present in the user settings is never overwritten.
        if (userPreferences.get(key) as Int? != null) {
            return
        }
        EnumSerializerFactory.edit(
            userSettings.dataStore,
            ActivityVisibilityWriter(key, settingsValue, this, null, 0)
        )
    }
}
