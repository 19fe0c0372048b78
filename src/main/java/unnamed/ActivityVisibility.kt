package unnamed

/** Who may see a recorded activity; rawValue is the number the backend and the database store (0, 1, 2). */
enum class ActivityVisibility(val rawValue: String) {
    PRIVATE("0"),
    RESTRICTED("1"),
    PUBLIC("2"),
}
