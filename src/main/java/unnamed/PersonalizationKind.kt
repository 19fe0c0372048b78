package unnamed

// Written from its callers: PersonalizationRepository.collect keeps one list per kind, by ordinal
// (0 last-viewed-tours, 1 last-followed-tours, 2 last-favorited-tours).
enum class PersonalizationKind {
    VIEWED,
    FOLLOWED,
    FAVORITED,
}
