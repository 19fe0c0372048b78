/*
 * IOException naming the unreadable photo Uri and keeping the cause.
 */
package unnamed

import android.net.Uri
import java.io.IOException

class PhotoReadException(
    uri: Uri,
    e: Exception
) : IOException("Unable to read photo $uri", e)
