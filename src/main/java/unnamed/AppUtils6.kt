/*
 * Holds unrelated helpers used across the app. They cover a composable for a list and chart of
 * points, a bridge from a Play services Task to a coroutine, and lookups of color and theme
 * resource ids by enum ordinal. Others scan text for line boundaries, read color and tint
 * attributes from XML-backed typed arrays, set window bar flags and read or write Bundle values.
 * None of them share state, so they can be called in any order.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.text.Spanned
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import org.xmlpull.v1.XmlPullParser
import androidx.compose.ui.Modifier
import com.google.android.gms.common.api.internal.ListenerHolder
import androidx.compose.animation.core.AnimationSpec

/**
 * Emits nothing when no points are selected. Rows follow the order of Duchesse.entries, not the
 * selection order. Each row looks up the entry whose source matches its id. When there is no
 * entry, the status falls back to SEARCHING, and the row counts as selected only when the entry's
 * strength is not exactly 0.0. The chart is drawn only when a points value exists and showList is
 * enabled.
 */
@Composable
fun PointListContent(
    modifier: PanelScope,
    points: ValueProvider,
    selectedPoints: ValueProvider,
    showList: PanelOptions,
) {
    val selected = collectState(selectedPoints)
    if (selected.value.isEmpty()) return

    val pointsState = collectState(points)
    // A null points value gives an empty list, so every row then gets the fallback status and is
    // unselected.
    val allPoints = pointsState.value?.let { it.snapshot.entries } ?: emptyList()
    // associateBy keeps the last entry when two entries share a source.
    val byId = allPoints.associateBy { it.source }
    val rows =
        Duchesse.entries
            .filter { it in selected.value }
            .map { id ->
                RowItem(
                    id = id,
                    status = byId[id]?.status ?: MarkerStatus.SEARCHING,
                    isSelected = (byId[id]?.strength ?: 0.0) != 0.0,
                )
            }

    Beurse(
        items = rows,
        modifier = padAll(fillWidth(wrapContent(modifier.align(Modifier, Alignments.listAnchor))), 16f),
    )

    // The list above is already emitted at this point, so a missing points value hides only the
    // chart.
    val current = pointsState.value ?: return
    if (!showList.enabled) return
    PointChart(
        current,
        padSides(
            fillWidth(withInsets(currentComposer, modifier.align(Modifier, Alignments.chartAnchor))),
            start = 144f,
            bottom = 16f,
        ),
    )
}

/**
 * Returns without suspending when the task has already finished. A stored exception is rethrown, a
 * cancelled task becomes a CancellationException, and otherwise the result is cast to T. An
 * unfinished task suspends the caller until the completion listener, registered with the
 * continuation, resumes it.
 */
public suspend fun <T> Task<T>.awaitTask(): T {
    if (isComplete) {
        // The exception is checked before cancellation, so a failed task reports its exception
        // rather than a cancellation.
        val e = exception
        return if (e != null) {
            throw e
        } else if (isCanceled) {
            throw CancellationException("Task $this was cancelled normally.")
        } else {
            @Suppress("UNCHECKED_CAST")
            result as T
        }
    }

    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener(TaskExecutors.direct, ContinuationCallback<T>(cont))
    }
}

/**
 * Maps each of the ordinals 0 to 4 to a color resource id and resolves it through the context. Any
 * other ordinal reports an unexpected value and returns 0 without touching the context.
 */
public fun ColorSpec.colorFor(context: Context): Int {
    val colorRes = when (ordinal) {
        0 -> 2131099691
        1 -> 2131100408
        2 -> 2131100699
        3 -> 2131100650
        4 -> 2131100690
        else -> {
            ErrorReporter.unexpectedValue()
            return 0
        }
    }
    return context.getColor(colorRes)
}

/**
 * The message depends on whether the two values are equal. For size 0 and step 0 only the size is
 * named; for size 3 and step 0 both are named.
 */
fun checkSizeAndStep(size: Int, step: Int) {
    require(size > 0 && step > 0) {
        if (size != step) {
            "Both size $size and step $step must be greater than zero."
        } else {
            "size $size must be greater than zero."
        }
    }
}

suspend fun fetchStatus(source: StatusProvider) =
    toStatusSummary(awaitFirst(source.getStatus()))

/**
 * Only a PrimitiveValueKind owner maps to Attribute; class, list, polymorphic and every other
 * owner map to Element.
 */
fun nodeKindOf(file: OutputPolicy, owner: ValueKind): NodeKind = when {
    owner == ClassValueKind || owner == StructureKinds.listKind -> NodeKind.Element
    owner is PrimitiveValueKind -> NodeKind.Attribute
    owner == PolymorphicValueKind -> NodeKind.Element
    else -> NodeKind.Element
}

/**
 * Scans forward and returns the index of the first newline, or length when none is found; a
 * startIndex at or past length returns length at once. For "ab\ncd" from 0 the result is 2.
 */
fun CharSequence.indexOfLineEnd(startIndex: Int): Int {
    for (index in startIndex until length) {
        if (this[index] == '\n') {
            return index
        }
    }
    return length
}

/**
 * Scans backward and returns the index just after the nearest preceding newline, or 0. For
 * "ab\ncd" with 5 the result is 3; with 2 the result is 0.
 */
fun CharSequence.indexOfLineStart(endExclusive: Int): Int {
    var index = endExclusive
    while (index > 0) {
        if (this[index - 1] == '\n') {
            return index
        }
        index -= 1
    }
    return 0
}

/**
 * The es_action_button flag picks which pair of keys is read. Missing strings become empty, so
 * neither half of the pair is null.
 */
fun android.os.Bundle.readLinks(): Pair<String, String> {
    return if (getBoolean("es_action_button", false)) {
        getString("es_btn_action_link_wrapped").orEmpty() to
            getString("es_btn_action_link_unwrapped").orEmpty()
    } else {
        getString("es_link").orEmpty() to
            getString("es_link_raw").orEmpty()
    }
}

/**
 * Reads only when the attribute is present in the android namespace. A direct color value returns
 * at once. Otherwise the referenced resource is inflated; a failure is logged and falls through.
 * An absent attribute or a failed inflation yields a value built with 0.
 */
internal fun TypedArray.readComplexColor(
    parser: XmlPullParser,
    theme: Resources.Theme?,
    name: String,
    index: Int
): ComplexColorValue {
    if (parser.hasAndroidAttribute(name)) {
        val tv = TypedValue()
        getValue(index, tv)

        // If it's a color, return early with the value
        if (tv.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
            return ComplexColorValue(null, null, tv.data)
        }

        val id = getResourceId(index, 0)
        val complexColor = try {
            ComplexColorValue.inflate(id, theme, resources)
        } catch (e: Exception) {
            io.sentry.android.core.SentryLogcatAdapter.e(
                "ComplexColorCompat",
                "Failed to inflate ComplexColor.",
                e,
            )
            null
        }
        if (complexColor != null) {
            return complexColor
        }
    }
    return ComplexColorValue(null, null, 0)
}

/**
 * Always reads index 1. An unresolved theme attribute throws, and a direct color becomes a
 * single-color list. Otherwise the XML resource is inflated as a state list. Inflation failure or
 * an absent tint attribute gives null.
 */
internal fun TypedArray.readTint(parser: XmlPullParser, theme: Resources.Theme?): ColorStateList? {
    if (parser.hasAndroidAttribute("tint")) {
        val tv = TypedValue()
        getValue(1, tv)
        if (tv.type == TypedValue.TYPE_ATTRIBUTE) {
            throw UnsupportedOperationException("Failed to resolve attribute at index 1: $tv")
        }
        // If it's a color, return early with the value.
        if (tv.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
            return ColorStateList.valueOf(tv.data)
        }
        val id = getResourceId(1, 0)
        return try {
            ColorStateListParser.inflate(
                resources,
                resources.getXml(id),
                theme,
            )
        } catch (e: Exception) {
            io.sentry.android.core.SentryLogcatAdapter.e("CSLCompat", "Failed to inflate ColorStateList.", e)
            null
        }
    }
    return null
}

/**
 * Maps the ordinals 0 to 16 to theme style ids. Any other ordinal reports an unexpected value and
 * gives 0.
 */
fun ScreenTheme.themeResIdFor(): Int = when (ordinal) {
    0 -> 2132019321
    1 -> 2132019319
    2 -> 2132019305
    3 -> 2132019315
    4 -> 2132019306
    5 -> 2132019301
    6 -> 2132019304
    7 -> 2132019303
    8 -> 2132019302
    9 -> 2132019324
    10 -> 2132019308
    11 -> 2132019332
    12 -> 2132019334
    13 -> 2132019335
    14 -> 2132019331
    15 -> 2132019310
    16 -> 2132019591
    else -> {
        ErrorReporter.unexpectedValue()
        0
    }
}

/**
 * Only the android namespace is checked, so an attribute of the same name in another namespace
 * does not count.
 */
fun XmlPullParser.hasAndroidAttribute(name: String): Boolean =
    getAttributeValue("http://schemas.android.com/apk/res/android", name) != null

/**
 * nextSpanTransition returns the limit, here length, when no span of the type changes in range, so
 * any other result means such a span exists.
 */
fun Spanned.hasSpan(type: Class<*>): Boolean {
    return nextSpanTransition(-1, length, type) != length
}

// Checked against an empty set, so this is true only for a null source or no values.
fun CapabilitySource?.containsAll(vararg other: Int): Boolean {
    if (this == null) return true
    return java.util.Collections.EMPTY_SET.containsAll(other.toList())
}

/**
 * With a null theme, attributes are read unstyled from the resources. Otherwise they are resolved
 * through the theme, with no default style attribute or style resource.
 */
fun Resources.obtainAttributes(
    theme: Resources.Theme?,
    set: AttributeSet,
    attrs: IntArray
): TypedArray {
    return if (theme == null) {
        obtainAttributes(set, attrs)
    } else {
        theme.obtainStyledAttributes(set, attrs, 0, 0)
    }
}

/**
 * Takes the element at size / 2, which is the upper middle for an even size, and returns the
 * integer midpoint of its range. For three items where the middle range has a = 10 and b = 15, the
 * result is 12. An empty list or a null range gives null.
 */
fun List<LevelRange>.middleValue(): Int? {
    val range = getOrNull(size / 2)?.range ?: return null
    return (range.a + range.b) / 2
}

/**
 * The resolver is rebuilt only when density, the font family resolver, layout direction or ls
 * changes.
 */
@Composable
fun rememberDensityState(ls: Int = 8): TextLayoutResolver {
    val lsCompose = ls
    val remDensity = UiLocals.density.current
    val remFontFamilyResolver = UiLocals.fontFamilyResolver.current
    val remLayoutDirection = UiLocals.layoutDirection.current
    return remember(remDensity, remFontFamilyResolver, remLayoutDirection, lsCompose) {
        TextLayoutResolver(remDensity, remFontFamilyResolver, remLayoutDirection, lsCompose)
    }
}

/**
 * From API 30 up, the work is delegated to version-specific WindowCompatImpl methods. Below that,
 * the decor view flags are edited directly: the bits are cleared for light bars and set otherwise.
 */
fun setLightStatusBars(window: Window, lightBars: Boolean) {
    if (Build.VERSION.SDK_INT >= 35) {
        WindowCompatImpl.applyApi35(window, lightBars)
    } else if (Build.VERSION.SDK_INT >= 30) {
        WindowCompatImpl.applyApi30(window, lightBars)
    } else {
        val decorView = window.decorView
        val visibility = decorView.systemUiVisibility
        // 0x700: layout-stable, layout-hide-navigation and layout-fullscreen flags
        decorView.systemUiVisibility =
            if (lightBars) {
                visibility and 0x700.inv()
            } else {
                visibility or 0x700
            }
    }
}

/**
 * Each station maps to exactly one model, and the label fields not taken from the station are left
 * null.
 */
fun List<WeatherStation>.toUiModels() = map {
    StationUiModel(
        id = it.id,
        location = LocationLabel(it.location, null, null, null, null),
        temperature = TemperatureLabel(it.temperature, null, null),
        precipitation = Precipitation(it.precipitation),
        wind = WindLabel(it.wind),
        timestampEpochSeconds = it.timestampEpochSeconds,
    )
}

/**
 * The callback is stored in liveListener before registration, so the manual call below goes
 * through the same object. Registering does not report an attach that has already happened, which
 * is why the attached check is needed.
 */
public fun View.addAttachListener(listener: (View) -> Unit) {
    val stateHolder: ListenerHolder = ListenerHolder()
    val liveListener: ListenerHolder = ListenerHolder()

    val attachStateChangeListener =
        AttachCallback(stateHolder, listener, liveListener, this)

    liveListener.value = attachStateChangeListener

    addOnAttachStateChangeListener(attachStateChangeListener)

    // Double check for views which may already be attached
    if (isAttachedToWindow) {
        (liveListener.value as View.OnAttachStateChangeListener?)?.onViewAttachedToWindow(this)
    }
}

suspend operator fun ViewportController.invoke(
    targetValue: Float,
    // Packed unspecified offset (two NaN floats)
    initialVelocity: Long = 9205357640488583168L,
    animationSpec: AnimationSpec = springSpec(stiffness = 400f),
) = animateTo(targetValue, initialVelocity, animationSpec)

/**
 * Integer overflow wraps silently, so the sum is the same in any iteration order.
 */
fun HashedCollection.sumOfHashes(): Int = sumOf { it.hashCode() }

/**
 * Returns defaultValue when the key is absent or maps to null. A value of the expected type or one
 * of its subtypes is returned as is. Any other type throws IllegalStateException through error.
 */
fun Bundle.getBundleValue(
    key: String,
    expectedType: Class<*>,
    defaultValue: Any?,
): Any? {
    val value = get(key) ?: return defaultValue
    if (expectedType.isAssignableFrom(value.javaClass)) {
        return value
    }
    error(
        "Invalid conditional user property field type. '$key' expected [${expectedType.canonicalName}]" +
            " but was [${value.javaClass.canonicalName}]"
    )
}

/**
 * Always writes under the key "value". Double and Long keep their types, and everything else is
 * stored as text, so an Int 5 becomes "5".
 */
fun Bundle.putBundleValue(value: Any) {
    when (value) {
        is Double -> putDouble("value", value)
        is Long -> putLong("value", value)
        else -> putString("value", value.toString())
    }
}
