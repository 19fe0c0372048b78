/*
 * Reports changes when either list has entries, and a null deleted set counts as empty.
 */
@file:JvmName("UpdateResponseKt")

package at.brinefen.tour_library.network.response

val UpdateResponse.hasChanges: Boolean
    get() {
        return !updateList.deleted.isNullOrEmpty() || updateList.modified.isNotEmpty()
    }
