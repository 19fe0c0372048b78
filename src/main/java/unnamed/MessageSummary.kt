/*
 * Read-only accessors for a message's author, text, timestamp label, id, edited flag and optional
 * subtitle.
 */
package unnamed

interface MessageSummary {
    fun getAuthorName(): String
    fun getText(): String
    fun getTimestampLabel(): String
    fun getId(): Long
    fun isEdited(): Boolean
    fun getSubtitle(): String?
}
