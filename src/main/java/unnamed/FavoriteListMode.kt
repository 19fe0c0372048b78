package unnamed

/**
 * Which tour types a type picker page lists: the searchable ones or the ones allowed for activities.
 * Passed in the arguments under "allowedTypes".
 */
enum class FavoriteListMode {
    searchable,
    activity,
}
