package unnamed

/** Base of the stateless settings singletons (DefaultConfig, DefaultSingleton, EmptyPlaceholder, SingletonProvider2). */
abstract class SettingsBase
