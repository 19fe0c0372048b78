/*
 * Declares one call that takes a HiltInjectedBottomSheetFragment; implementations supply its work.
 */
package unnamed

interface BottomSheetInjector {
    fun injectHiltInjectedBottomSheetFragment(fragment: HiltInjectedBottomSheetFragment)
}
