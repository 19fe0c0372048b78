/*
 * Pairs a string key with a ProgressStatus, both read-only to callers.
 */
package unnamed

interface StatusHolder2 {
    val key: String
    val status: ProgressStatus
}
