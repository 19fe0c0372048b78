package unnamed

/** The result of [SettingsStore.getWebCall]. */
interface AdditionalSplitFiles
