/*
 * Gives EditActivityCommentRequest a second name; both names refer to one type.
 */
package unnamed

typealias UpdateCommentRequest = EditActivityCommentRequest
