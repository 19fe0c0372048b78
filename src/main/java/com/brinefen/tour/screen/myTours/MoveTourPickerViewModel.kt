/*
 * Turns the stored tour folders into picker entries, each carrying a folder id and a display name,
 * with one fixed root entry placed after them.
 */
package com.brinefen.tour.screen.myTours

import androidx.lifecycle.ViewModel
import com.brinefen.tour.R
import kotlinx.coroutines.flow.map
import mytours.MyTourRepository
import text.TextResource

internal class MoveTourPickerViewModel(
    private val myTourRepository: MyTourRepository,
) : ViewModel() {

    data class TourFolderListItem(
        val itemId: Long,
        val folderId: Long?,
        val name: TextResource,
    )

    /**
     * The root entry has a null folderId and uses Long.MIN_VALUE as its itemId.
     */
    private val items = listOf(
        TourFolderListItem(
            itemId = Long.MIN_VALUE,
            folderId = null,
            name = TextResource.Resource(id = R.string.label_rootfolder),
        )
    )

    /**
     * Each emission of folders is remapped; itemId and folderId both take the folder's id, and the
     * root entry is appended last.
     */
    val folderFlow = myTourRepository.folderDao.allFolders().map { r ->
        r.map {
            TourFolderListItem(
                itemId = it.id,
                folderId = it.id,
                name = TextResource.LocalizedText(text = it.name),
            )
        }.plus(items)
    }
}
