/*
 * Maps raw favorite-type strings to enum constants, matching each constant's rawValue, and
 * resolves any unmatched string to UNSUPPORTED.
 */
package at.brinefen.favorites_library.db.model

enum class FavoriteReference(val rawValue: String) {
    TOURS("tours"),
    ACTIVITIES("activities"),
    HOTELS("hotels"),
    SKIRESORTS("skiresorts"),
    CROSSCOUNTRY("crosscountry"),
    SNOWPARKS("snowparks"),
    REGIONS("regions"),
    HIGHLIGHTS("highglights"),
    LAKES("lakes"),
    SPORTPROVIDERS("sportproviders"),
    UNSUPPORTED("unsupported");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Tours" yields UNSUPPORTED while "tours" yields
         * TOURS.
         */
        fun favoriteEntryTypeFrom(rawValue: String): FavoriteReference {
            return FavoriteReference.values().find { it.rawValue == rawValue }
                ?: FavoriteReference.UNSUPPORTED
        }
    }
}
