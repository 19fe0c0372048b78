/*
 * Data holder wrapping a single Uri, compared by value as a data class.
 */
package unnamed

import android.net.Uri

data class OpenSourceLink(val uri: Uri)
