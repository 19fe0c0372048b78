// Written from ForceUpdateFragment's call; the tree holds no tracking value for these kinds, so each sends its constant's name.
package unnamed

/** The force-update prompt's kind, sent as the "type" parameter of its show event. */
enum class ForceUpdateType {
    Soft,
    Hard;

    val value: String get() = name
}
