/*
 * For each layout node in a list, reads the first data slot of the node's anchor group in a
 * SlotLayout. When that value is a RecomposeScope, the scope's owner is set to the given listener.
 * Nodes whose group holds no slots, or whose first slot holds anything else, are left alone.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.sentry.android.core.SentryLogcatAdapter
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType


object SlotLayoutCallbacks {

    fun applyLayoutCallbacks(layout: SlotLayout, list: List<*>, listener: Listener) {
        // An empty list changes nothing; every element must be a LayoutNode, or the cast below
        // throws.
        if (list.isNotEmpty()) {
            val size = list.size
            var i = 0
            while (i < size) {
                val anchor = layout.anchorIndex(list[i] as LayoutNode)
                val slot = layout.slotStart(layout.groupAddress(anchor), layout.groups)
                val groups = layout.groups
                // A group's data ends where the next group's (anchor + 1) data begins, so a start
                // below that end means the group owns at least one slot.
                val value = if (slot < layout.dataIndex(layout.groupAddress(anchor + 1), groups)) {
                    layout.slots[layout.dataIndexToAddress(slot)]
                } else {
                    // An empty group yields ComposerConstants.empty, which the scope check below
                    // passes over.
                    ComposerConstants.empty
                }
                val scope = if (value is RecomposeScope) {
                    value
                } else {
                    null
                }
                if (scope != null) {
                    scope.owner = listener
                }
                i++
            }
        }
    }
}
