/*
 * Lists friendship states, each tied to a lowercase identifier string.
 */
package com.brinefen.tour.store.model

enum class FriendState(
    val identifier: String
) {
    PENDING("pending"),
    FRIEND("friend"),
    BLOCK("block");

    companion object {
        /**
         * Returns null when no identifier matches exactly.
         */
        fun fromIdentifier(identifier: String) =
            values().firstOrNull { it.identifier == identifier }
    }
}
