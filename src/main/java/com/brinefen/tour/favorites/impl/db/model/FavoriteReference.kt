/*
 * Fixed set of favorite categories, each tied to the raw string that names it, with a lookup from
 * string back to category.
 */
package com.brinefen.tour.favorites.impl.db.model

enum class FavoriteReference(@JvmField val rawValue: String) {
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
    UNSUPPORTED("unsupported"),
    ;

    companion object {
        fun favoriteEntryTypeFrom(rawValue: String): FavoriteReference {
            // A case-sensitive exact match: "lakes" gives LAKES, but "Lakes" or any unknown string
            // gives UNSUPPORTED.
            return values().find { it.rawValue == rawValue } ?: UNSUPPORTED
        }
    }
}
