// Written from its callers (MapSnapshotTask): the owner whose context a map snapshot is taken with.
package unnamed

import android.content.Context

interface MapSnapshotHost {
    val context: Context
}
