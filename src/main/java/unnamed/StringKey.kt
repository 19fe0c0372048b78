package unnamed

/**
 * The channels a notification setting is sent on. Stored as its ordinal, so the order of the
 * entries must not change.
 */
enum class StringKey {
    None,
    App,
    Email,
    AppAndEmail,
}
