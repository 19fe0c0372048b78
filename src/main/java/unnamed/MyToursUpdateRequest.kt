/*
 * Groups updated folders and folder links with the ids of deleted folders, folder links and tours.
 */
package unnamed

import java.util.ArrayList

data class MyToursUpdateRequest(
    val updatedFolders: ArrayList<*>,
    val updatedFolderLinks: ArrayList<*>,
    val deletedFolderIds: List<*>,
    val deletedFolderLinkIds: ArrayList<*>,
    val deletedTourIds: List<*>
)
