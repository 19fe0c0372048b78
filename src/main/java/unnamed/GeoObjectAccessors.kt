/*
 * Two top-level helpers read a GeoObject for display: allEntries picks the entries of the group
 * keyed "all", and previewUrl chooses the image address for its preview. The file compiles under
 * the JVM class name GeoObjectAccessors, so Java callers reach both as static methods of that
 * class. Neither helper keeps state or calls the other, so they can be used in any order.
 */
@file:JvmName("GeoObjectAccessors")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.lifecycle.coroutineScope
import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.widget.EditText
import androidx.compose.ui.node.LayoutNode
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.brinefen.tour.common.ui.navigation.UserActivityIdentifierParcelable
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlin.math.abs
import kotlin.math.min
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.xmlpull.v1.XmlPullParserException
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.common.api.internal.RemoteCall

/**
 * Returns null in three cases: no groups, no group keyed "all", or that group empty. Callers
 * therefore get either a non-empty list or null, never an empty list.
 */
fun allEntries(item: GeoObject): List<*>? {
    val groups = item.groups ?: return null
    // The first group whose key equals "all" wins, and any later one with the same key is ignored.
    // Each element examined is cast to GeoObjectGroup.
    val group = groups.firstOrNull { (it as GeoObjectGroup).key == "all" } as GeoObjectGroup?
    if (group != null) {
        val items = group.items
        if (items.isEmpty()) {
            return null
        }
        return items
    }
    return null
}

/**
 * The address is chosen in a fixed order: the preview's cached address, then the preview's own
 * address, and only when there is no preview at all an address built from the item's id.
 */
fun previewUrl(item: GeoObject): String {
    val preview = item.preview
    if (preview != null) {
        val cached = preview.cachedUrl()
        if (cached != null) {
            return cached
        }
    }
    // A preview without a cached address always ends here, so it never falls through to the built
    // address.
    if (preview != null) {
        return preview.getUrl()
    }
    // The item id is inserted between the fixed endpoint and a preview suffix; for example, id
    // "123" gives a path ending in "/osm/123/preview".
    return "https://www.outdoor-maps.example/api/apps/touren/v2/geo-objects/osm/" + item.id + "/preview"
}
