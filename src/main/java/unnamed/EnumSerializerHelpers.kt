/*
 * Holds two helpers. The first checks that a parsed value's type matches the expected one. The
 * second builds an enum serializer whose descriptor lists each constant under its serial name,
 * together with its annotations.
 */
@file:JvmName("EnumSerializerHelpers")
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

fun checkTypeMatch(value: TypedValue, expected: Type?, actual: Type?, typeName: String, foundName: String): Type? {
    // Types are compared by identity, so two equal but distinct Type instances still throw.
    if (expected != null && (expected !== actual)) {
        throw XmlPullParserException("Type is $typeName but found $foundName: ${value.data}")
    }
    // With no expected type, the actual one is returned, and it may itself be null.
    return expected ?: actual
}

fun createEnumSerializer(
    name: String,
    values: Array<Enum<*>>,
    names: Array<String?>,
    annotations: Array<Array<Annotation>?>
): EnumValueSerializer {
    val descriptor: DescriptorBuilder = GeneratedEnumDescriptor(name, values.size)
    var idx = 0
    for (value in values) {
        // A null or missing name at this index falls back to the constant's own name: values [A,
        // B] with names ["a", null] give the elements "a" and "B".
        val elementName = names.getOrNull(idx) ?: value.name
        descriptor.addElement(elementName, false)
        // Each group is pushed right after its element is added, and a null or missing group adds
        // no annotations.
        annotations.getOrNull(idx)?.let { group ->
            for (annotation in group) {
                descriptor.pushAnnotation(annotation)
            }
        }
        idx += 1
    }
    // The descriptor is set on the serializer after construction, so it carries every element
    // built above.
    return EnumValueSerializer(name, values).also { it.descriptor = descriptor }
}
