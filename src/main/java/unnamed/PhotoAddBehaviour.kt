package unnamed

/** What happens with gallery photos taken during an activity. */
enum class PhotoAddBehaviour {
    AskToAdd,
    AlwaysAdd,
}
