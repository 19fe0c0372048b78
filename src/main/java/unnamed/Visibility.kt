package unnamed

/**
 * Who may see a tour. SettingsRepository maps it one to one onto Option and back.
 */
enum class Visibility { Private, Restricted, Public }
