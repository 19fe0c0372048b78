// Written from its callers (DeepLinkResolver, MainNavigationHandler), which pass a destination id alone; assumed: no
// arguments (a null bundle), as none is passed.
package unnamed

import android.os.Bundle

/** Opens a main screen by its destination id alone, with no arguments. */
data class MainScreenArg(override val layoutId: Int) : ScreenArguments {
    override val arguments: Bundle? get() = null
}
