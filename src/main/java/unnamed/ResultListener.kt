/*
 * Callback interface that receives an ActivityViewBase through onResult.
 */
package unnamed

internal interface ResultListener {
    fun onResult(activityView: ActivityViewBase)
}
