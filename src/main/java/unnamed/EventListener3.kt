/*
 * Callback contract that receives a result, a completion Modifier, an error and integer progress.
 */
package unnamed

import androidx.compose.ui.Modifier

interface EventListener3 {
    fun onResult(result: ContentAlignmentInfo)
    fun onComplete(result: Modifier)
    fun onError(error: ErrorInfo)
    fun onProgress(progress: Int)
    companion object
}
