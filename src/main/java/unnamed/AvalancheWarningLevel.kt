package unnamed

/** Avalanche danger levels; the ordinal is the level number (0 to 5). */
enum class AvalancheWarningLevel {
    Level0,
    Level1,
    Level2,
    Level3,
    Level4,
    Level5,
}
