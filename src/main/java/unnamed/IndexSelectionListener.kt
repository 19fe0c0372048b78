/*
 * Single-method callback that receives an integer element index on selection.
 */
package unnamed

interface IndexSelectionListener {
    fun onIndexSelected(elementIndex: Int)
}
