@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import java.text.ParseException
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.ScopeUpdateScope

const val DEFAULT_FLAG: Int = 0

@JvmField
var cachedState: TextStyle2? = null

const val DEFAULT_MODE: Int = 0

const val ZERO_VALUE: Int = 0

@JvmField
val HEX_DIGITS: CharArray = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

@JvmField
val CAT02_MATRIX: Array<FloatArray> = arrayOf(
        floatArrayOf(0.401288f, 0.650173f, -0.051461f),
        floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
        floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
)

@JvmField
val CAT02_INVERSE_MATRIX: Array<FloatArray> = arrayOf(
        floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
        floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
        floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
)

@JvmField
val WHITE_POINT_D65: FloatArray = floatArrayOf(95.047f, 100.0f, 108.883f)

@JvmField
val SRGB_TO_XYZ_MATRIX: Array<FloatArray> = arrayOf(
        floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
        floatArrayOf(0.2126f, 0.7152f, 0.0722f),
        floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
)

@JvmField
val FAST_SPRING: ComposableLambdaHolder = ComposableLambdaHolder(410171311, false, SharedComposableBlocks(5.toByte()))

@JvmField
val DEFAULT_SPRING: ComposableLambdaHolder = ComposableLambdaHolder(456792236, false, DialogComposableBlocks(8.toByte()))

@JvmField
val SLOW_SPRING: ComposableLambdaHolder = ComposableLambdaHolder(1903985840, false, DialogComposableBlocks(9.toByte()))

@JvmField
val BOUNCY_SPRING: ComposableLambdaHolder = ComposableLambdaHolder(-119241094, false, ListComposableBlocks(21.toByte()))

@JvmField
val SOFT_SPRING: ComposableLambdaHolder = ComposableLambdaHolder(-1949407727, false, ListComposableBlocks(22.toByte()))

@JvmField
val STIFF_SPRING: ComposableLambdaHolder = ComposableLambdaHolder(-1624750926, false, ListComposableBlocks(23.toByte()))

@JvmField
val GENTLE_SPRING: ComposableLambdaHolder = ComposableLambdaHolder(-1812744516, false, CardComposableBlocks(17.toByte()))

@JvmField
val SNAP_SPRING: ComposableLambdaHolder = ComposableLambdaHolder(1610795915, false, ChipComposableBlocks(0.toByte()))

@JvmField
val LINEAR_SPRING: ComposableLambdaHolder = ComposableLambdaHolder(801274923, false, ChipComposableBlocks(1.toByte())).also {
    // These holders are built but not kept.
    ComposableLambdaHolder(1714424023, false, ChipComposableBlocks(2.toByte()))
    ComposableLambdaHolder(-369228055, false, ChipComposableBlocks(3.toByte()))
    ComposableLambdaHolder(491886648, false, ChipComposableBlocks(4.toByte()))
}

@JvmField
val TRANSPARENT_SPEC: ToggleSpec = ToggleSpec(false)

@JvmField
val COMPLETING_ALREADY_STATE: NamedSymbol = NamedSymbol("COMPLETING_ALREADY", 5.toByte())

@JvmField
val COMPLETING_WAITING_STATE: NamedSymbol = NamedSymbol("COMPLETING_WAITING_CHILDREN", 5.toByte())

@JvmField
val COMPLETING_RETRY_STATE: NamedSymbol = NamedSymbol("COMPLETING_RETRY", 5.toByte())

@JvmField
val TOO_LATE_CANCEL_STATE: NamedSymbol = NamedSymbol("TOO_LATE_TO_CANCEL", 5.toByte())

@JvmField
val SEALED_STATE: NamedSymbol = NamedSymbol("SEALED", 5.toByte())

@JvmField
val NON_CANCELLABLE_FLAG: EmptyJobState = EmptyJobState(false)

@JvmField
val CANCELLABLE_FLAG: EmptyJobState = EmptyJobState(true)

@JvmField
val EMPTY_HOLDER: JobSupportMarker = JobSupportMarker()

fun wrapFunction(
        function: Function2<*, *, *>
): Modifier = FunctionModifier(function)

fun ActivityRecord.toActivityItem(
        formatter: UnitFormatter2,
        gaj: PlaylistDao,
        savedTourIds: Set<Long>
): ActivityItem {
    val activityId: Long = id
    val iconId: String = icon.id
    val iconName: String = icon.name
    val location: String = UnitFormatter2.formatLocation(formatter, locationName)
    val startTime: Long = dominantTourType
    val title: String = TextConcat.concat(location, " - ", gaj.label(startTime))
    val iconRes: Int = IconResourceMap.iconFor(startTime)
    // A blank image URL counts as missing, and then the author name is used. If both are absent,
    // the result is the empty string.
    var placeName: String? = authorImageUrl
    if (authorImageUrl.isBlank()) {
        placeName = null
    }
    if (placeName == null) {
        placeName = author ?: ""
    }
    val customImageUrl: String? = ActivityImages.landscapeImageUrl(this)
    // Without a custom landscape image, the URL is built from the activity id.
    val landscapeUrl: String = customImageUrl
            ?: UrlBuilder.withId(activityId, "https://www.tours.example/api/apps/touren/activities/", "/preview-landscape")
    // A preview URL exists only when a custom landscape image exists.
    val previewUrl: String? = if (ActivityImages.landscapeImageUrl(this) != null)
        UrlBuilder.withId(activityId, "https://www.tours.example/api/apps/touren/activities/", "/preview")
    else
        null
    val updated: Long = updatedAt
    val durationLabel = FormattedValue(UnitFormatter2.formatHours(duration), "h")
    val distanceLabel = UnitFormatter2.formatDistanceDefault(formatter, distance, 6)
    val elevationLabel = formatter.formatElevation(elevation)
    val bookmarked: Boolean = savedTourIds.contains(activityId)
    return ActivityItem(activityId, iconId, iconName, title, iconRes, placeName, landscapeUrl, previewUrl, updated,
            durationLabel, distanceLabel, elevationLabel, bookmarked)
}

fun Any?.unwrapResult(): Any? {
    // Only a WrappedValue is unwrapped. Anything else, including null, is returned as is.
    val wrapped: WrappedValue? = if (this is WrappedValue) this else null
    return if (wrapped != null) wrapped.value else this
}

fun Modifier.withCallback(callback: ModifierCallback): Modifier = then(CallbackElement(callback))

// Luminance in percent of the mid-tone lightness L* = 50.
fun getLabThresholdPercent(): Float {
    // 0.5689655… is (50 + 16) / 116. Cubed it gives Y ≈ 0.1842, so this returns about 18.42.
    return Math.pow(0.5689655172413793, 3.0).toFloat() * 100.0f
}

fun ImageBitmapWrapper.createBitmapPainter(filterQuality: Int): BitmapPainter {
    val bitmap: Bitmap = this.bitmap
    // Width in the high 32 bits, height in the low 32 bits.
    val intSize: Long = (bitmap.width.toLong() shl 32) or (bitmap.height.toLong() and 0xffffffffL)
    val painter = BitmapPainter(this, intSize)
    painter.h = filterQuality
    return painter
}

// Bits of changed record which parameters changed; bits of defaults mark parameters to fill with defaults.
fun SelectableChip(
        onClick: Function0<Unit>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: ShapeSpec?,
        colors: ChipColors?,
        elevation: ChipElevation?,
        contentPadding: ContentPadding?,
        content: ContentBlock,
        composer: Composer,
        changed: Int,
        defaults: Int
) {
    var enabledValue = enabled
    val session: Composer = composer.startRestartGroup(-1310015664)
    // Each parameter owns a three-bit slot starting at bit 1. When the caller left a slot at 0,
    // the session is asked: 4 means changed, 2 means the same.
    var dirty: Int = if (changed and 6 == 0) (if (session.changedInstance(onClick)) 4 else 2) or changed else changed
    val modifierDefault = defaults and 2
    var modifierValue = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x30 == 0) {
        dirty = dirty or if (session.changed(modifier)) 32 else 16
    }
    val enabledDefault = defaults and 4
    if (enabledDefault != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x180 == 0) {
        dirty = dirty or if (session.changed(enabled)) 256 else 128
    }
    var shapeValue = shape
    if (changed and 0xc00 == 0) {
        dirty = dirty or if (defaults and 8 == 0 && session.changed(shape)) 2048 else 1024
    }
    var colorsValue = colors
    if (changed and 0x6000 == 0) {
        dirty = dirty or if (defaults and 0x10 == 0 && session.changed(colors)) 16384 else 8192
    }
    var elevationValue = elevation
    if (changed and 0x30000 == 0) {
        dirty = dirty or if (defaults and 0x20 == 0 && session.changed(elevation)) 131072 else 65536
    }
    if (defaults and 0x40 != 0) {
        // This slot has no parameter behind it. Comparing null still fills the slot, so the slots
        // after it keep their positions.
        dirty = dirty or 0x180000
    } else if (changed and 0x180000 == 0) {
        dirty = dirty or if (session.changed(null)) 1048576 else 524288
    }
    val paddingDefault = defaults and 0x80
    var paddingValue = contentPadding
    if (paddingDefault != 0) {
        dirty = dirty or 0xc00000
    } else if (changed and 0xc00000 == 0) {
        dirty = dirty or if (session.changed(contentPadding)) 8388608 else 4194304
    }
    if (defaults and 0x100 != 0) {
        dirty = dirty or 0x6000000
    } else if (changed and 0x6000000 == 0) {
        dirty = dirty or if (session.changed(null)) 67108864 else 33554432
    }
    if (changed and 0x30000000 == 0) {
        dirty = dirty or if (session.changedInstance(content)) 536870912 else 268435456
    }
    // 0x12492493 keeps bit 0 and the lower bit of each three-bit slot, and 306783378 is
    // 0x12492492. Equality means bit 0 is clear and every slot has its lower ("same") bit set. Any
    // slot marked 4 (changed) or 0 breaks equality and forces the body to run.
    if (dirty and 0x12492493 != 306783378 || !session.skipping) {
        session.startDefaults()
        // Bit 0 of changed plus valid defaults means the defaults were already computed. Slots of
        // defaulted parameters are cleared so the caller's argument bits are not read as their
        // state.
        if (changed and 1 != 0 && !session.defaultsInvalid) {
            session.skipToGroupEnd()
            if (defaults and 8 != 0) {
                dirty = dirty and 0x1c00.inv()
            }
            if (defaults and 0x10 != 0) {
                dirty = dirty and 0xe000.inv()
            }
            if (defaults and 0x20 != 0) {
                dirty = dirty and 0x70000.inv()
            }
        } else {
            if (modifierDefault != 0) {
                modifierValue = Modifier
            }
            if (enabledDefault != 0) {
                enabledValue = true
            }
            if (defaults and 8 != 0) {
                shapeValue = ShapeResolver.resolve(ChipTokens.shapeKey, session)
                dirty = dirty and 0x1c00.inv()
            }
            if (defaults and 0x10 != 0) {
                colorsValue = ChipDefaults.chipColors(session.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME) as ColorScheme2)
                dirty = dirty and 0xe000.inv()
            }
            if (defaults and 0x20 != 0) {
                elevationValue = ChipElevation(ElevationTokens.defaultElevation)
                dirty = dirty and 0x70000.inv()
            }
            if (paddingDefault != 0) {
                paddingValue = ChipDefaults.contentPadding
            }
        }
        session.endDefaults()
        session.startReplaceGroup(1691738187)
        // Created once and kept across recompositions, so the elevation collector and the surface
        // share the same source.
        var sourceValue: Any? = session.rememberedValue()
        val empty = Composer.Empty
        if (sourceValue === empty) {
            sourceValue = InteractionSourceImpl()
            session.updateRememberedValue(sourceValue)
        }
        val interactionSource = sourceValue as InteractionSource2
        session.endReplaceGroup()
        // colorsValue must be non-null here, either passed in or filled from defaults bit 0x10.
        // Otherwise this throws.
        val containerColor: Long = if (enabledValue) colorsValue!!.containerColor else colorsValue!!.disabledContainerColor
        val contentColor: Long = if (enabledValue) colorsValue.contentColor else colorsValue.disabledContentColor
        val elevationState: AnimationStateHolder?
        if (elevationValue == null) {
            session.startReplaceGroup(1691921830)
            session.endReplaceGroup()
            elevationState = null
        } else {
            session.startReplaceGroup(-499611205)
            // Moves the enabled slot (bits 7–9) down to bits 1–3 and the elevation slot (bits
            // 16–18) to bits 7–9. These are the positions the comparisons below read.
            val elevationDirty = ((dirty shr 6) and 0xe) or ((dirty shr 9) and 0x380)
            var listValue: Any? = session.rememberedValue()
            if (listValue === empty) {
                listValue = InteractionList()
                session.updateRememberedValue(listValue)
            }
            val interactions = listValue as InteractionList
            val sourceChanged = session.changed(interactionSource)
            var collector: Any? = session.rememberedValue()
            // Rebuilt when the interaction source changes, so the collector never keeps listening
            // to an old source.
            if (sourceChanged || collector === empty) {
                collector = InteractionCollector(interactionSource, interactions, null, 0.toByte())
                session.updateRememberedValue(collector)
            }
            EffectLauncher.launchedEffect(session, interactionSource, collector as Function2<*, *, *>)
            val lastInteraction = interactions.lastOrNull() as Interaction2?
            val target: Float = if (!enabledValue || lastInteraction is InteractionEnd || lastInteraction !is InteractionStart) {
                0.0f
            } else {
                elevationValue.elevation
            }
            var animatableValue: Any? = session.rememberedValue()
            if (animatableValue === empty) {
                // The first target becomes the starting value, so the first composition does not
                // animate.
                animatableValue = DpAnimatable(DpValue(target), VectorConverters.DP_CONVERTER, null, 12)
                session.updateRememberedValue(animatableValue)
            }
            val animatable = animatableValue as DpAnimatable
            val targetDp = DpValue(target)
            val shouldUpdate = session.changedInstance(animatable) or session.changed(target) or
                    ((((elevationDirty and 0xe) xor 6) > 4 && session.changed(enabledValue)) || (elevationDirty and 6) == 4) or
                    ((((elevationDirty and 0x380) xor 0x180) > 256 && session.changed(elevationValue)) || (elevationDirty and 0x180) == 256) or
                    session.changedInstance(lastInteraction)
            var animation: Any? = session.rememberedValue()
            if (shouldUpdate || animation === empty) {
                animation = ElevationAnimation(animatable, target, enabledValue, elevationValue, lastInteraction, null)
                session.updateRememberedValue(animation)
            }
            EffectLauncher.launchedEffect(session, targetDp, animation as Function2<*, *, *>)
            elevationState = animatable.state
            session.endReplaceGroup()
        }
        // No elevation spec means a flat surface at 0.
        val elevationDp: Float = if (elevationState != null) (elevationState.valueState.getValue() as DpValue).value else 0.0f
        var semanticsBlock: Any? = session.rememberedValue()
        if (semanticsBlock === empty) {
            semanticsBlock = SemanticsBlock(17.toByte())
            session.updateRememberedValue(semanticsBlock)
        }
        SurfaceComposables.clickableSurface(onClick, SemanticsModifiers.semantics(modifierValue, false, semanticsBlock as Function1<*, *>),
                enabledValue, shapeValue, containerColor, contentColor, 0.0f, elevationDp, interactionSource,
                ComposableLambdas.rememberLambda(-535639973, true, ChipContent(0.toByte(), contentColor, paddingValue, content), session),
                session, (dirty and 0x1f8e) or ((dirty shl 6) and 0xe000000), 64)
    } else {
        session.skipToGroupEnd()
    }
    val scopeUpdateScope: ScopeUpdateScope? = session.endRestartGroup()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.updateScope(ChipRestart(onClick, modifierValue, enabledValue, shapeValue, colorsValue, elevationValue,
                paddingValue, content, changed, defaults))
    }
}

fun CameraPermissionGate(modifier: Modifier?, composer: Composer, changed: Int) {
    var modifierValue = modifier
    val session: Composer = composer.startRestartGroup(-1986546735)
    val dirty = changed or 6
    // Slot 0 is forced to 6 ("same"), so dirty and 3 differs from 2 only when bit 0 of changed is
    // set.
    if (dirty and 3 != 2 || !session.skipping) {
        val context = session.consume(LocalContext) as Context
        val lifecycleOwner = session.consume(LifecycleLocals.LOCAL_LIFECYCLE_HOST) as LifecycleHost
        var granted: Any? = session.rememberedValue()
        val empty = Composer.Empty
        if (granted === empty) {
            // 0 is PackageManager.PERMISSION_GRANTED. The result is remembered, so recomposition
            // does not check it again.
            granted = context.checkSelfPermission("android.permission.CAMERA") == 0
            session.updateRememberedValue(granted)
        }
        if (!(granted as Boolean)) {
            // The restart group is closed here so it stays balanced on the early return. The
            // endRestartGroup at the bottom is not reached on this path.
            val scopeUpdateScope: ScopeUpdateScope? = session.endRestartGroup()
            if (scopeUpdateScope != null) {
                scopeUpdateScope.updateScope(CameraGateRestart(changed, 5.toByte()))
            }
            return
        }
        val root: Modifier.Companion = Modifier
        val fillModifier: Modifier = root.fillMaxSize(1.0f)
        val ownerChanged = session.changedInstance(lifecycleOwner)
        var factory: Any? = session.rememberedValue()
        if (ownerChanged || factory === empty) {
            factory = CameraPreviewFactory(lifecycleOwner, 25.toByte())
            session.updateRememberedValue(factory)
        }
        AndroidViewHost.androidView(factory as Function1<*, *>, fillModifier, null, session, 0, 4)
        modifierValue = root
    } else {
        session.skipToGroupEnd()
    }
    val scopeUpdateScope2: ScopeUpdateScope? = session.endRestartGroup()
    if (scopeUpdateScope2 != null) {
        scopeUpdateScope2.updateScope(ModifierRestart(modifierValue, changed, 2.toByte()))
    }
}

fun ConfirmDialog(message: Int, onConfirm: Function0<Unit>, onDismiss: Function0<Unit>, composer: Composer, changed: Int) {
    val session: Composer = composer.startRestartGroup(379024256)
    // onDismiss is compared with the session every time, whatever the caller put in changed.
    val dirty = (if (changed and 6 == 0) (if (session.changed(message)) 4 else 2) or changed else changed) or
            (if (session.changedInstance(onDismiss)) 256 else 128)
    // Mask 0x93 checks bit 0 and the slots at bits 1, 4 and 7. The onConfirm slot (bit 4) gets no
    // session check, so it comes only from the caller's changed.
    if (dirty and 0x93 != 146 || !session.skipping) {
        AlertDialogs.confirmDialog(onConfirm, Resources2.stringResource(2132019000, session),
                Resources2.pluralStringResource(2131886096, message, arrayOf<Any>(message), session),
                Resources2.stringResource(2132017455, session), Resources2.stringResource(2132017443, session), onDismiss,
                session, 6 or ((dirty shl 9) and 0x70000))
    } else {
        session.skipToGroupEnd()
    }
    val scopeUpdateScope: ScopeUpdateScope? = session.endRestartGroup()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.updateScope(ConfirmDialogRestart(message, onConfirm, onDismiss, changed))
    }
}

fun createDensity(context: Context): DensityValues {
    val fontScale: Float = context.getResources().getConfiguration().fontScale
    return DensityValues(
            context.getResources().getDisplayMetrics().density, fontScale,
            FontScaleConverters.forScale(fontScale) ?: LinearFontScaleConverter(fontScale)
    )
}

fun SelectableChipWithDefaults(
        onClick: Function0<Unit>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: ShapeSpec?,
        colors: ChipColors?,
        contentPadding: ContentPadding?,
        content: ContentBlock,
        composer: Composer,
        changed: Int,
        defaults: Int
) {
    var enabledValue = enabled
    val session: Composer = composer.startRestartGroup(-1061374109)
    var dirty: Int = if (changed and 6 == 0) (if (session.changedInstance(onClick)) 4 else 2) or changed else changed
    val modifierDefault = defaults and 2
    var modifierValue = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x30 == 0) {
        dirty = dirty or if (session.changed(modifier)) 32 else 16
    }
    val enabledDefault = defaults and 4
    if (enabledDefault != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x180 == 0) {
        dirty = dirty or if (session.changed(enabled)) 256 else 128
    }
    var shapeValue = shape
    if (changed and 0xc00 == 0) {
        dirty = dirty or if (defaults and 8 == 0 && session.changed(shape)) 2048 else 1024
    }
    var colorsValue = colors
    if (changed and 0x6000 == 0) {
        dirty = dirty or if (defaults and 0x10 == 0 && session.changed(colors)) 16384 else 8192
    }
    // 0x1b0000 marks the elevation slot and the slot after it as "same", because this wrapper
    // always passes null elevation.
    var flags = 0x1b0000 or dirty
    val paddingDefault = defaults and 0x80
    var paddingValue = contentPadding
    if (paddingDefault != 0) {
        // Adds 0xc00000 so a defaulted padding slot also reads as "same".
        flags = 0xdb0000 or dirty
    } else if (changed and 0xc00000 == 0) {
        flags = flags or if (session.changed(contentPadding)) 8388608 else 4194304
    }
    flags = flags or 0x6000000
    if (changed and 0x30000000 == 0) {
        flags = flags or if (session.changedInstance(content)) 536870912 else 268435456
    }
    if ((0x12492493 and flags) != 306783378 || !session.skipping) {
        session.startDefaults()
        if (changed and 1 != 0 && !session.defaultsInvalid) {
            session.skipToGroupEnd()
            if (defaults and 8 != 0) {
                flags = flags and 0x1c00.inv()
            }
            if (defaults and 0x10 != 0) {
                flags = flags and 0xe000.inv()
            }
        } else {
            if (modifierDefault != 0) {
                modifierValue = Modifier
            }
            if (enabledDefault != 0) {
                enabledValue = true
            }
            if (defaults and 8 != 0) {
                shapeValue = ShapeResolver.resolve(ChipTokens.shapeKey, session)
                flags = flags and 0x1c00.inv()
            }
            if (defaults and 0x10 != 0) {
                colorsValue = ChipDefaults.textChipColors(session.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME) as ColorScheme2)
                flags = flags and 0xe000.inv()
            }
            if (paddingDefault != 0) {
                paddingValue = ChipDefaults.textContentPadding
            }
        }
        session.endDefaults()
        SelectableChip(onClick, modifierValue, enabledValue, shapeValue, colorsValue, null, paddingValue, content, session,
                flags and 0x7ffffffe, 0)
    } else {
        session.skipToGroupEnd()
    }
    val scopeUpdateScope: ScopeUpdateScope? = session.endRestartGroup()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.updateScope(ChipWithDefaultsRestart(onClick, modifierValue, enabledValue, shapeValue, colorsValue,
                paddingValue, content, changed, defaults, 1.toByte()))
    }
}

fun createSpacer(height: Float): Modifier = OffsetModifierElement(height, 0.0f, false, InspectorInfoBlock(28.toByte()))

fun setBackgroundTint(view: View, integer: Int?) {
    // A null color throws here.
    view.setBackgroundTintList(ColorStateList.valueOf(integer!!))
}

fun Modifier.withAlignment(padding: FixedContentPadding): Modifier = this.then(PaddingModifierElement(padding))

fun Modifier.withClickCallback(callback: ModifierCallback): Modifier = this.then(ClickModifier(callback))

fun getStatusLabel(
        level: AvalancheWarningLevel,
        context: Context
): String? {
    return when (level.ordinal) {
        // Levels 0 and 1 share the same descriptive text; only the number differs.
        0 -> context.getString(2132019453) + " 0 - " + context.getString(2132017660)
        1 -> context.getString(2132019453) + " 1 - " + context.getString(2132017660)
        2 -> context.getString(2132019453) + " 2 - " + context.getString(2132017661)
        3 -> context.getString(2132019453) + " 3 - " + context.getString(2132017662)
        4 -> context.getString(2132019453) + " 4 - " + context.getString(2132017663)
        5 -> context.getString(2132019453) + " 5 - " + context.getString(2132017664)
        else -> {
            WhenBranches.noMatch()
            null
        }
    }
}

fun getStatusColor(level: AvalancheWarningLevel): Int {
    return when (level.ordinal) {
        0 -> Color.parseColor("#FFFFFF")
        1 -> Color.parseColor("#00E500")
        2 -> Color.parseColor("#F0E54E")
        3 -> Color.parseColor("#FF9900")
        4 -> Color.parseColor("#FF0000")
        5 -> Color.parseColor("#81170E")
        else -> {
            WhenBranches.noMatch()
            0
        }
    }
}

@Throws(ParseException::class)
fun readDeviceRecord(cursor: Cursor): Listener2? {
    val rowIdIndex = cursor.getColumnIndex("row_id")
    val rowId: String? = if (cursor.isNull(rowIdIndex)) null else cursor.getString(rowIdIndex)
    val timeStampIndex = cursor.getColumnIndex("timeStamp")
    val timeStamp: String? = if (cursor.isNull(timeStampIndex)) null else cursor.getString(timeStampIndex)
    val deviceIdIndex = cursor.getColumnIndex("deviceId")
    val deviceId: String? = if (cursor.isNull(deviceIdIndex)) null else cursor.getString(deviceIdIndex)
    val externalUserIdIndex = cursor.getColumnIndex("externalUserId")
    val externalUserId: String? = if (cursor.isNull(externalUserIdIndex)) null else cursor.getString(externalUserIdIndex)
    val pushTokenIndex = cursor.getColumnIndex("pushToken")
    val pushToken: String? = if (cursor.isNull(pushTokenIndex)) null else cursor.getString(pushTokenIndex)
    val pushSubscribedIndex = cursor.getColumnIndex("pushSubscribed")
    val pushSubscribedValue: String? = if (cursor.isNull(pushSubscribedIndex)) null else cursor.getString(pushSubscribedIndex)
    // "TRUE" gives 1 and "FALSE" gives 2. Null or any other text gives 0.
    val pushSubscribed: Int = if (pushSubscribedValue == "TRUE") 1 else if (pushSubscribedValue == "FALSE") 2 else 0
    val categoryIndex = cursor.getColumnIndex("category")
    val categoryValue: String? = if (cursor.isNull(categoryIndex)) null else cursor.getString(categoryIndex)
    val category: Int
    // Unknown non-null text counts as mobile. Only a null column falls back to the current device.
    // An ordinal other than 0 or 1 makes the whole record null.
    if (categoryValue == "MOBILE") {
        category = 1
    } else if (categoryValue == "TABLET") {
        category = 2
    } else if (categoryValue != null) {
        category = 1
    } else {
        val ordinal = DeviceInfo.currentCategory().ordinal
        if (ordinal == 0) {
            category = 1
        } else if (ordinal != 1) {
            WhenBranches.noMatch()
            return null
        } else {
            category = 2
        }
    }
    val osTypeIndex = cursor.getColumnIndex("osType")
    val osTypeValue: String? = if (cursor.isNull(osTypeIndex)) null else cursor.getString(osTypeIndex)
    var osType = 1
    // Only "IOS" gives 2. Null, "ANDROID" and any other text give 1.
    if (osTypeValue != "ANDROID" && osTypeValue == "IOS") {
        osType = 2
    }
    val osVersionIndex = cursor.getColumnIndex("osVersion")
    val osVersion: String? = if (cursor.isNull(osVersionIndex)) null else cursor.getString(osVersionIndex)
    val deviceModelIndex = cursor.getColumnIndex("deviceModel")
    val deviceModel: String? = if (cursor.isNull(deviceModelIndex)) null else cursor.getString(deviceModelIndex)
    val appVersionIndex = cursor.getColumnIndex("appVersion")
    val appVersion: String? = if (cursor.isNull(appVersionIndex)) null else cursor.getString(appVersionIndex)
    val languageCodeIndex = cursor.getColumnIndex("languageCode")
    val languageCode: String? = if (cursor.isNull(languageCodeIndex)) null else cursor.getString(languageCodeIndex)
    val timeZoneIndex = cursor.getColumnIndex("timeZone")
    val timeZone: String? = if (cursor.isNull(timeZoneIndex)) null else cursor.getString(timeZoneIndex)
    val advertisingIdIndex = cursor.getColumnIndex("advertisingId")
    val advertisingId: String? = if (cursor.isNull(advertisingIdIndex)) null else cursor.getString(advertisingIdIndex)
    val synchronizedIndex = cursor.getColumnIndex("synchronizedWithBackend")
    val synchronizedValue: String? = if (cursor.isNull(synchronizedIndex)) null else cursor.getString(synchronizedIndex)
    val synchronized: Int = if (synchronizedValue == "TRUE") 1 else if (synchronizedValue == "FALSE") 2 else 0
    val phoneIndex = cursor.getColumnIndex("phone")
    val phone: String? = if (cursor.isNull(phoneIndex)) null else cursor.getString(phoneIndex)
    val emailIndex = cursor.getColumnIndex("email")
    val email: String? = if (cursor.isNull(emailIndex)) null else cursor.getString(emailIndex)
    // A record needs both deviceId and timeStamp, otherwise null is returned. The timestamp parser
    // may throw ParseException.
    if (deviceId != null && timeStamp != null) {
        return Listener2(rowId, TimestampParser.parse(timeStamp), deviceId, externalUserId, pushToken, pushSubscribed, category,
                osType, osVersion, deviceModel, appVersion, languageCode, timeZone, advertisingId, synchronized, email, phone)
    }
    return null
}

fun getStatusIconRes(level: AvalancheWarningLevel): Int {
    return when (level.ordinal) {
        0 -> 2131231100
        1 -> 2131231101
        2 -> 2131231102
        3 -> 2131231103
        4 -> 2131231104
        5 -> 2131231105
        else -> {
            WhenBranches.noMatch()
            0
        }
    }
}

fun getStatusContrastColor(level: AvalancheWarningLevel): Int {
    return when (level.ordinal) {
        // Black contrast on levels 0–3, white on the darker levels 4–5.
        0, 1, 2, 3 -> 0xFF000000.toInt()
        4, 5 -> 0xFFFFFFFF.toInt()
        else -> {
            WhenBranches.noMatch()
            0
        }
    }
}

// Grey ARGB for an L* lightness, computed through CIE XYZ.
fun lightnessToArgb(lightness: Float): Int {
    // Values under 1 map to opaque black; values over 99 map to -1, which is 0xFFFFFFFF (opaque
    // white).
    if (lightness < 1.0f) return 0xFF000000.toInt()
    if (lightness > 99.0f) return -1
    // CIE L* inverse. For L* = 50, fy = 0.5690 and Y = 0.1842 × 100 = 18.42. X and Z use the same
    // fy, so the result is a neutral grey.
    val fy: Float = (lightness + 16.0f) / 116.0f
    // 8 is the L* split point (κ·ε). Below it the linear branch with κ = 903.2963 applies.
    val f: Float = if (lightness > 8.0f) (fy * fy * fy) else lightness / 903.2963f
    val f2: Float = fy * fy * fy
    val z: Boolean = f2 > 0.008856452f
    val f3: Float = if (z) f2 else (fy * 116.0f - 16.0f) / 903.2963f
    val f4: Float = if (!z) (fy * 116.0f - 16.0f) / 903.2963f else f2
    val whitePoint: FloatArray = WHITE_POINT_D65
    return XyzConverter.toArgb(f3 * whitePoint[0], f * whitePoint[1], f4 * whitePoint[2])
}

fun srgbChannelToLinear(value: Int): Float {
    val f: Float = value / 255.0f
    // Input 0–255, output linear light 0–100. For example, 128 gives about 21.6 and 10 gives about
    // 0.30 on the linear branch.
    return (if (f <= 0.04045f) (f / 12.92f) else Math.pow(((f + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()) * 100.0f
}

fun wrapWithMeasure(function: Function1<*, *>): Modifier = OffsetPxModifierElement(function, InspectorLambda(function, 24.toByte()))

fun Modifier.withPadding(start: Float, top: Float): Modifier =
        this.then(OffsetModifierElement(start, top, true, InspectorInfoBlock(27.toByte())))

fun Modifier.withPaddingDefaults(start: Float, top: Float, mask: Int): Modifier {
    // Mask bit 1 zeroes start and bit 2 zeroes top, so callers can leave either one defaulted.
    return withPadding(if (mask and 1 != 0) 0.0f else start, if (mask and 2 != 0) 0.0f else top)
}

fun Modifier.withOnSizeChanged(
        onSizeChanged: Function1<*, *>
): Modifier = this.then(SizeChangedElement(onSizeChanged))

fun setHintFromParent(
        inputConnection: InputConnection?,
        editorInfo: EditorInfo?,
        textView: TextView?
) {
    // Acts only when an input connection was created and no hint is set yet. editorInfo and
    // textView must then be non-null. The first HintProvider ancestor wins; the walk stops at a
    // non-View parent.
    if (inputConnection != null && editorInfo!!.hintText == null) {
        var parent: ViewParent? = textView!!.getParent()
        while (parent is View) {
            if (parent is HintProvider) {
                editorInfo.hintText = parent.hint()
                return
            }
            parent = parent.getParent()
        }
    }
}

fun showCategoryDialog(
        context: Context,
        selected: ColorSpec,
        onSelected: Function1<*, *>
) {
    val builder = DialogBuilder(context, 0)
    builder.setTitle(2132019934)
    val dialog: AlertDialogHandle = builder.setNegativeButton(2132017443, DismissListener(0.toByte())).create()
    val selection = CategorySelection(onSelected, dialog)
    val linearLayout = LinearLayout(context)
    // -1 is MATCH_PARENT width and -2 WRAP_CONTENT height; orientation 1 is vertical.
    linearLayout.setLayoutParams(ViewGroup.LayoutParams(-1, -2))
    linearLayout.setOrientation(1)
    val systemService: Any? = context.getSystemService("layout_inflater")
    val inflater: LayoutInflater = systemService as LayoutInflater
    for (entry in ColorSpec.values()) {
        val isSelected = entry == selected
        val color: Int = context.getColor(CategoryColors.colorRes(entry))
        val view: View = inflater.inflate(2131558645, linearLayout, false)
        val label: TextView = view.findViewById(2131363285)
        val labelRes: Int = when (entry.ordinal) {
            0 -> 2132019476
            1 -> 2132019477
            2 -> 2132019480
            3 -> 2132019478
            4 -> 2132019479
            else -> {
                WhenBranches.noMatch()
                // An unknown entry returns from the whole function, and the dialog is never shown.
                return
            }
        }
        label.setText(labelRes)
        val check: View = view.findViewById(2131363283)
        // 0 is VISIBLE and 8 is GONE, so unselected rows take no space for the check mark.
        check.setVisibility(if (isSelected) 0 else 8)
        view.findViewById<View>(2131363284).setBackgroundTintList(ColorStateList.valueOf(color))
        view.setOnClickListener(CategoryClickListener(selection, entry, 2.toByte()))
        linearLayout.addView(view)
    }
    val controller: DialogController = dialog.controller
    controller.customView = linearLayout
    controller.customViewSpacing = false
    dialog.show()
}

fun setOneDecimalText(
        view: TextView,
        value: Float?
) {
    // Uses the default locale, so the separator may be a comma, for example "3,5". Null clears the
    // text.
    view.setText(if (value != null) String.format("%.1f", value) else "")
}

fun setInvisibleIf(
        view: View,
        hidden: Boolean
) {
    // 4 is INVISIBLE, so the view stays hidden but keeps its layout space.
    view.setVisibility(if (hidden) 4 else 0)
}

fun setStartMargin(view: View, margin: Float) {
    // Views without margin layout params are left unchanged. The margin is truncated: 12.7 becomes
    // 12.
    val params: ViewGroup.MarginLayoutParams? = view.getLayoutParams() as? ViewGroup.MarginLayoutParams
    if (params != null) {
        params.setMarginStart(margin.toInt())
    }
}
