/*
 * Serves as a one-argument function whose id selects one of thirty unrelated operations, with any
 * id above 28 falling to the last branch. Some branches wrap an Int in a value type, restore saved
 * selection state, create a Filament Engine, set camera fields on DisplaySettings, or handle
 * corrupted preference files. Others convert between Offset and Vector2 or look up serializers.
 * The argument must have the type its branch casts to, and any other type throws
 * ClassCastException.
 */
package unnamed

import android.opengl.EGLContext
import androidx.datastore.preferences.core.MutablePreferences
import com.brinefen.tour.search.ui.preview.SearchTourPreviewFragment
import com.google.android.filament.Engine
import kotlinx.serialization.KSerializer
import timber.log.Timber
import androidx.compose.ui.geometry.Offset

class DispatchFunction(val id: Byte) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        return when (id.toInt()) {
            0 -> IndexValue(o as Int)
            1 -> PositionValue(o as Int)
            2 -> {
                val list = o as List<*>
                val first = list[0]
                val saver = Savers.selectionIndexSaver
                // Because && binds tighter than ||, index is null when first is null, or when
                // first is false and the saver is not an IdentitySaver; otherwise the saver's
                // restore maps it. A null index or a null second element then throws at the !!
                // calls, so the list must hold a restorable first element and a Boolean second.
                val index = if (first == false && (saver as Any) !is IdentitySaver || first == null) {
                    null
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (saver.restore as Function1<Any?, Any?>).invoke(first) as SelectionIndex?
                }
                val value = index!!.value
                val flag = list[1] as Boolean?
                SavedSelectionState(value, flag!!)
            }
            3 -> SelectionIndex(o as Int)
            4 -> Unit
            5 -> Engine.create(o as EGLContext)
            6 -> CountValue(o as Int)
            7 -> {
                // Yields false only for a non-null holder with status 2; a null holder or any
                // other status gives true.
                val state = o as StatusHolder?
                !(state != null && state.status == 2)
            }
            8 -> (o as ValueHolder).value
            9 -> {
                val settings = o as DisplaySettings
                settings.cameraZoom = 4
                val expanded = Dimens2.dpToPx(192.0f)
                // The two dp values are converted to pixels separately and then summed, which
                // gives the padding for 52dp plus the 192dp expanded height.
                settings.cameraPadding = Dimens2.dpToPx(52.0f) + expanded
                settings.autoFit = true
                settings.pin = true
                settings.interactive = true
                settings.iso = false
                Unit
            }
            10 -> {
                val triple = o as ValueTriple
                val first = triple.first as Boolean
                val second = triple.second as Long?
                val snapshot = triple.third as StateSnapshot
                val details = snapshot.details
                // Produces a five-element list: the Boolean, the nullable Long, the snapshot
                // details' primary and secondary values, and then the snapshot's extra.
                ListFactory.listOfValues(first, second, details.primaryValue, details.secondaryValue, snapshot.extra)
            }
            11 -> {
                val settings = o as DisplaySettings
                settings.cameraZoom = 4
                settings.pin = true
                Unit
            }
            12 -> {
                (o as DisplaySettings).cameraZoom = 3
                Unit
            }
            13 -> {
                (o as DisplaySettings).cameraZoom = 4
                Unit
            }
            14 -> {
                val forest = Timber.Forest
                // The Timber tag applies only to the next log call, which is why it is set just
                // before logging. The empty preferences returned here replace the unreadable
                // file's contents.
                forest.tag("SearchRepository")
                forest.e(o as Throwable, "[ReplaceFileCorruptionHandler] Replacing corrupted preferences file")
                PreferencesFactory.createEmpty()
            }
            15 -> {
                (o as BalloonHolder).dismiss()
                Unit
            }
            16 -> {
                (o as BalloonHolder).show()
                Unit
            }
            17 -> {
                (o as BalloonHolder).hide()
                Unit
            }
            18 -> {
                val settings = o as DisplaySettings
                settings.cameraZoom = 4
                settings.cameraPadding = SearchTourPreviewFragment.EXPANDED_HEIGHT
                settings.pin = false
                settings.iso = false
                Unit
            }
            19 -> Unit
            20 -> {
                PreferenceWriters.writeState(o as MutablePreferences, 3)
                Unit
            }
            21 -> {
                val editor = o as MutablePreferences
                editor.put(PreferenceKeys.markerKey, Unit)
                Unit
            }
            22 -> {
                val offset = o as Offset
                val packed = offset.packedValue
                // The mask clears both sign bits, so a point matches the constant whatever the
                // signs of its halves. Any point that does not match is split into x from the high
                // 32 bits and y from the low 32 bits.
                if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L) {
                    val x = Float.fromBits((packed shr 32).toInt())
                    val y = Float.fromBits((0xffffffffL and offset.packedValue).toInt())
                    Vector2(x, y)
                } else {
                    VectorDefaults.unspecified
                }
            }
            23 -> {
                val vector = o as Vector2
                val x = vector.x
                val y = vector.y
                val high = x.toRawBits().toLong()
                // y's bits are masked to 32 bits because toLong sign-extends a negative float. For
                // example, -1.0f would otherwise fill the high half with ones and overwrite x.
                Offset((y.toRawBits().toLong() and 0xffffffffL) or (high shl 32))
            }
            24 -> {
                val owner = o as ScopeOwner
                ScopeBuilders.build(owner, ScopeInitializer(owner, 13.toByte()))
            }
            25 -> (o as Sequence<*>).iterator()
            26 -> o == null
            27 -> {
                val type = o as ClassReference
                val serializer = SerializerLookup.serializerOrNull(type)
                var result: Any? = null
                if (serializer == null) {
                    // InterfaceSerializer is used only when no serializer is found and the class
                    // maps to a Java interface; any other unknown class yields null.
                    if (ClassMapping.javaClassOf(type).isInterface) {
                        result = InterfaceSerializer(type)
                    }
                } else {
                    result = serializer
                }
                result
            }
            28 -> {
                val type = o as ClassReference
                var serializer: KSerializer<*>? = SerializerLookup.serializerOrNull(type)
                if (serializer == null) {
                    serializer = if (ClassMapping.javaClassOf(type).isInterface) {
                        InterfaceSerializer(type)
                    } else {
                        null
                    }
                }
                // Uses the same lookup as branch 27, but a found serializer is wrapped as
                // nullable, while a missing one stays null.
                if (serializer != null) SerializerNullability.nullable(serializer) else null
            }
            else -> {
                // Handles corruption of the server_time_offset file the same way branch 14 does,
                // except that no tag is set first.
                Timber.Forest.e(o as Throwable, "Replacing corrupted server_time_offset preferences file")
                PreferencesFactory.createEmpty()
            }
        }
    }
}
