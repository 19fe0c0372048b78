package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Opens the store page of packageName; a failure to start the activity is returned as a failed Result. */
fun Activity.openPlayStore(packageName: String): Result<Unit> = runCatching {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
}
