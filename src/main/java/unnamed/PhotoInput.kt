// Written from its callers (ExistingPhoto extends it, handing it a Uri; no caller reads a member of it).
package unnamed

import android.net.Uri

abstract class PhotoInput(uri: Uri)
