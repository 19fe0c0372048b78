/*
 * An interface with no members; it declares no fields to read.
 */
package unnamed

interface ActivityCommentDto
