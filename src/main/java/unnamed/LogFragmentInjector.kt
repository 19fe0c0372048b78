/*
 * One method that receives a LogFragment; implementers decide what it does.
 */
package unnamed

import com.brinefen.tour.settings.ui.about.LogFragment

interface LogFragmentInjector {
    fun injectLogFragment(fragment: LogFragment)
}
