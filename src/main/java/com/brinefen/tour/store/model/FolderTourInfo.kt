/*
 * Pairs a folder id with a reference id, both Long values.
 */
package com.brinefen.tour.store.model

data class FolderTourInfo(
    val folderId: Long,
    val referenceId: Long,
)
