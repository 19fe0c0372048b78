/*
 * Adds access to a back-invoked handler to a lifecycle provider.
 */
package unnamed

interface OnBackPressedProvider : LifecycleProvider {
    fun getOnBackPressedDispatcher(): BackInvokedHandler2
}
