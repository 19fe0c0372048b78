/*
 * Serializable request with a name, a reference and an optional folder id; the two-argument
 * constructor supplies a fixed reference string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class CreateOrUpdateTourFolderRequest(
    public val name: String,
    public val reference: String,
    public val folderId: Long?,
) {
    public constructor(name: String, folderId: Long?) : this(
        name,
        "mybergfex.touren",
        folderId,
    )

    public companion object
}
