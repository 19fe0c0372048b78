/*
 * ViewModel with no members that javax.inject can build through constructor injection.
 */
package unnamed

import javax.inject.Inject
import androidx.lifecycle.ViewModel

class ConfigHolder @Inject constructor()
    : ViewModel()
