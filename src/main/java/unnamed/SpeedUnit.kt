package unnamed

/** Mapped by ordinal in [Booleans.speedUnit]: km/h, bft, m/s, kn, and one without a label. */
enum class SpeedUnit {
    KMH,
    BFT,
    MS,
    KN,
    NONE
}
