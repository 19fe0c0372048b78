/*
 * Turns an activity record into a list row item, wraps a bitmap in a painter, and defines a chip,
 * a camera-permission gate and a confirm dialog written directly against the Compose Composer.
 * Each composable opens a restart group and builds a dirty mask with three bits per parameter from
 * bit 1 (for slot 0: 2 same, 4 different, 6 static) plus bit 0 for a forced run. It skips its body
 * when every slot reads same or static and the composer is skipping, then registers a restart
 * lambda. SelectableChipWithDefaults fills text-chip defaults and hands everything to
 * SelectableChip without elevation.
 */
@file:JvmName("ChipAndDialogComposables")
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
import androidx.compose.ui.unit.Dp

/**
 * Builds the row from the record: the title joins the formatted location and a label, the image
 * URLs come from ActivityImages or the activities endpoint, and bookmarked is true only when the
 * id is in savedTourIds.
 */
fun ActivityRecord.toActivityItem(
        formatter: UnitFormatter2,
        gaj: PlaylistDao,
        savedTourIds: Set<Long>
): ActivityItem {
    val activityId: Long = id
    val iconId: String = icon.id
    val iconName: String = icon.name
    val location: String = UnitFormatter2.formatLocation(formatter, locationName)
    // dominantTourType keys both the title label and the icon resource; for location L and label T
    // the title reads "L - T".
    val startTime: Long = dominantTourType
    val title: String = TextConcat.concat(location, " - ", gaj.label(startTime))
    val iconRes: Int = IconResourceMap.iconFor(startTime)
    var placeName: String? = authorImageUrl
    // A blank authorImageUrl counts as absent, then author is used, and a null author gives the
    // empty string, so placeName is non-null after this block; for example, authorImageUrl " "
    // with author null yields "".
    if (authorImageUrl.isBlank()) {
        placeName = null
    }
    if (placeName == null) {
        placeName = author ?: ""
    }
    val customImageUrl: String? = ActivityImages.landscapeImageUrl(this)
    // Without a custom landscape image, the URL is built by UrlBuilder.withId from the id, the
    // activities base and the /preview-landscape suffix; otherwise the custom URL is used as it
    // is.
    val landscapeUrl: String = customImageUrl
            ?: UrlBuilder.withId(activityId, "https://www.tours.example/api/apps/touren/activities/", "/preview-landscape")
    // A preview URL is built only when a custom landscape image exists; otherwise previewUrl stays
    // null.
    val previewUrl: String? = if (ActivityImages.landscapeImageUrl(this) != null)
        UrlBuilder.withId(activityId, "https://www.tours.example/api/apps/touren/activities/", "/preview")
    else
        null
    val updated: Long = updatedAt
    // Duration is formatted as hours and paired with the unit "h".
    val durationLabel = FormattedValue(UnitFormatter2.formatHours(duration), "h")
    val distanceLabel = UnitFormatter2.formatDistanceDefault(formatter, distance, 6)
    val elevationLabel = formatter.formatElevation(elevation)
    // An empty savedTourIds leaves every row unbookmarked.
    val bookmarked: Boolean = savedTourIds.contains(activityId)
    return ActivityItem(activityId, iconId, iconName, title, iconRes, placeName, landscapeUrl, previewUrl, updated,
            durationLabel, distanceLabel, elevationLabel, bookmarked)
}

/**
 * Paints the whole bitmap at its own pixel size; for example, a 200×100 bitmap packs to (200 shl
 * 32) or 100 = 858993459300, and masking the height keeps its upper bits out of the width half.
 */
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
    // Slots: onClick 0, modifier 1, enabled 2, shape 3, colors 4, elevation 5, slot 6,
    // contentPadding 7, slot 8, content 9; bit n of defaults marks parameter n as defaulted, e.g.
    // 2 for modifier and 0x10 for colors.
    var enabledValue = enabled
    val session: Composer = composer.startRestartGroup(-1310015664)
    // A slot the caller already filled (non-zero bits) is trusted, and only a zero slot is
    // compared with the composer's stored value; for example, changed = 0 with a new onClick
    // instance gives slot 0 the value 4, different.
    var dirty: Int = if (changed and 6 == 0) (if (session.changedInstance(onClick)) 4 else 2) or changed else changed
    val modifierDefault = defaults and 2
    var modifierValue = modifier
    if (modifierDefault != 0) {
        // A defaulted modifier is marked static (0x30) because its value is fixed in the body, not
        // taken from the caller.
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
        // Shape, colors and elevation defaults are read from composition locals in the body, so a
        // defaulted one is marked same here and its slot is cleared once the value is computed.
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
    // 0x12492493 picks bit 0 and the low bit of every slot, so equality with 0x12492492 means no
    // forced run and every slot same or static; that is the only case where a skipping composer
    // may skip the body.
    if (dirty and 0x12492493 != 306783378 || !session.skipping) {
        session.startDefaults()
        // On a forced restart with valid defaults, the defaults group is skipped: the restart
        // lambda carries the values resolved last time, so only the slot bits of defaulted shape,
        // colors and elevation are cleared.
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
            // On a fresh resolution, each parameter flagged in defaults gets its value here, and
            // the slot bits of shape, colors and elevation are cleared to uncertain so later
            // comparisons treat them as unknown.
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
        var sourceValue: Any? = session.rememberedValue()
        val empty = Composer.Empty
        // Composer.Empty marks a slot that was never written, so the interaction source is created
        // once and the same instance survives recompositions.
        if (sourceValue === empty) {
            sourceValue = InteractionSourceImpl()
            session.updateRememberedValue(sourceValue)
        }
        val interactionSource = sourceValue as InteractionSource2
        session.endReplaceGroup()
        // colorsValue must be non-null here, so a null colors argument with bit 0x10 of defaults
        // clear throws at the !!.
        val containerColor: Long = if (enabledValue) colorsValue!!.containerColor else colorsValue!!.disabledContainerColor
        val contentColor: Long = if (enabledValue) colorsValue.contentColor else colorsValue.disabledContentColor
        val elevationState: AnimationStateHolder?
        if (elevationValue == null) {
            session.startReplaceGroup(1691921830)
            session.endReplaceGroup()
            elevationState = null
        } else {
            session.startReplaceGroup(-499611205)
            // Moves the enabled slot (bits 7-9) to bits 1-3 and the elevation slot (bits 16-18) to
            // bits 7-9, the layout the update check below reads.
            val elevationDirty = ((dirty shr 6) and 0xe) or ((dirty shr 9) and 0x380)
            var listValue: Any? = session.rememberedValue()
            if (listValue === empty) {
                listValue = InteractionList()
                session.updateRememberedValue(listValue)
            }
            val interactions = listValue as InteractionList
            val sourceChanged = session.changed(interactionSource)
            var collector: Any? = session.rememberedValue()
            // A new collector is made when the interaction source changes or none is stored yet;
            // otherwise the remembered one is passed on.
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
                // The animatable starts at the first target and is kept across recompositions;
                // later targets reach it through the remembered animation block.
                animatableValue = DpAnimatable(Dp(target), VectorConverters.DP_CONVERTER, null, 12)
                session.updateRememberedValue(animatableValue)
            }
            val animatable = animatableValue as DpAnimatable
            val targetDp = Dp(target)
            // Each moved slot is checked the same way: uncertain (0) asks the composer, different
            // (4 or 256) forces an update, and same or static skips; for example, slot value 2
            // gives 2 xor 6 = 4, not above 4, and 2 and 6 = 2, so enabled triggers nothing.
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
        // The shadow elevation is the animatable's current Dp value, or 0 when no elevation was
        // given.
        val elevationDp: Float = if (elevationState != null) (elevationState.valueState.getValue() as Dp).value else 0.0f
        var semanticsBlock: Any? = session.rememberedValue()
        if (semanticsBlock === empty) {
            semanticsBlock = SemanticsBlock(17.toByte())
            session.updateRememberedValue(semanticsBlock)
        }
        // The flags keep the onClick, enabled and shape slots at the surface's slots 0, 2 and 3,
        // and move slot 6 to the surface's slot 8, the interaction source position; every other
        // slot reaches the surface as uncertain.
        SurfaceComposables.clickableSurface(onClick, SemanticsModifiers.semantics(modifierValue, false, semanticsBlock as Function1<*, *>),
                enabledValue, shapeValue, containerColor, contentColor, 0.0f, elevationDp, interactionSource,
                ComposableLambdas.rememberLambda(-535639973, true, ChipContent(0.toByte(), contentColor, paddingValue, content), session),
                session, (dirty and 0x1f8e) or ((dirty shl 6) and 0xe000000), 64)
    } else {
        session.skipToGroupEnd()
    }
    // When a scope is returned, ChipRestart reruns this call with the resolved values and the
    // original changed and defaults.
    val scopeUpdateScope: ScopeUpdateScope? = session.endRestartGroup()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.updateScope(ChipRestart(onClick, modifierValue, enabledValue, shapeValue, colorsValue, elevationValue,
                paddingValue, content, changed, defaults))
    }
}

/**
 * Shows the camera preview in an Android view that fills the given modifier, but only if the
 * camera permission was held when this slot was first composed; otherwise it draws nothing.
 */
fun CameraPermissionGate(modifier: Modifier?, composer: Composer, changed: Int) {
    var modifierValue = modifier
    val session: Composer = composer.startRestartGroup(-1986546735)
    val dirty = if (changed and 6 == 0) (if (session.changed(modifier)) 4 else 2) or changed else changed
    // Slot 0 holds the modifier state, so dirty and 3 differs from 2 when the modifier changed or
    // bit 0 of changed is set.
    if (dirty and 3 != 2 || !session.skipping) {
        val context = session.consume(LocalContext) as Context
        val lifecycleOwner = session.consume(LifecycleLocals.LOCAL_LIFECYCLE_HOST) as LifecycleHost
        var granted: Any? = session.rememberedValue()
        val empty = Composer.Empty
        if (granted === empty) {
            // A result of 0 is PackageManager.PERMISSION_GRANTED, and because it is remembered the
            // permission is checked once per slot, not on each recomposition.
            granted = context.checkSelfPermission("android.permission.CAMERA") == 0
            session.updateRememberedValue(granted)
        }
        // The early exit still closes the restart group opened above, which keeps the composer's
        // groups matched, and registers a restart lambda for this path too.
        if (!(granted as Boolean)) {
            val scopeUpdateScope: ScopeUpdateScope? = session.endRestartGroup()
            if (scopeUpdateScope != null) {
                scopeUpdateScope.updateScope(CameraGateRestart(changed, 5.toByte()))
            }
            return
        }
        // A null modifier falls back to the empty Modifier.
        val root: Modifier = modifierValue ?: Modifier
        val fillModifier: Modifier = root.fillMaxSize(1.0f)
        val ownerChanged = session.changedInstance(lifecycleOwner)
        var factory: Any? = session.rememberedValue()
        // A new view factory is made when the lifecycle owner instance changes; otherwise the
        // remembered one is reused.
        if (ownerChanged || factory === empty) {
            factory = CameraPreviewFactory(lifecycleOwner, 25.toByte())
            session.updateRememberedValue(factory)
        }
        AndroidViewHost.androidView(factory as Function1<*, *>, fillModifier, null, session, 0, 4)
        // Storing root back makes the restart lambda pass a non-null modifier.
        modifierValue = root
    } else {
        session.skipToGroupEnd()
    }
    val scopeUpdateScope2: ScopeUpdateScope? = session.endRestartGroup()
    if (scopeUpdateScope2 != null) {
        scopeUpdateScope2.updateScope(ModifierRestart(modifierValue, changed, 2.toByte()))
    }
}

/**
 * Slots: message 0, onConfirm 1, onDismiss 2; the onDismiss slot is always compared with the
 * composer, whatever changed holds for it. message picks the plural form and is also the format
 * argument.
 */
fun ConfirmDialog(message: Int, onConfirm: Function0<Unit>, onDismiss: Function0<Unit>, composer: Composer, changed: Int) {
    val session: Composer = composer.startRestartGroup(379024256)
    val dirty = (if (changed and 6 == 0) (if (session.changed(message)) 4 else 2) or changed else changed) or
            (if (changed and 0x30 == 0) (if (session.changedInstance(onConfirm)) 32 else 16) else 0) or
            (if (session.changedInstance(onDismiss)) 256 else 128)
    // Mask 0x93 checks bit 0 and the slots at bits 1, 4 and 7. The onConfirm slot (bit 4) is
    // compared with the session when the caller left it at 0.
    if (dirty and 0x93 != 146 || !session.skipping) {
        // Moves onConfirm's slot (bits 4-6) to the callee's slot 0 and onDismiss's slot (bits 7-9)
        // to its slot 5, matching their argument positions; the string arguments reach it as
        // uncertain.
        AlertDialogs.confirmDialog(onConfirm, Resources2.stringResource(2132019000, session),
                Resources2.pluralStringResource(2131886096, message, arrayOf<Any>(message), session),
                Resources2.stringResource(2132017455, session), Resources2.stringResource(2132017443, session), onDismiss,
                session, ((dirty shr 3) and 0xe) or ((dirty shl 9) and 0x70000))
    } else {
        session.skipToGroupEnd()
    }
    val scopeUpdateScope: ScopeUpdateScope? = session.endRestartGroup()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.updateScope(ConfirmDialogRestart(message, onConfirm, onDismiss, changed))
    }
}

/**
 * Resolves the text-chip defaults itself (text-chip colours and padding), then calls
 * SelectableChip with elevation null and defaults 0, so nothing is resolved twice.
 */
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
    // 0x1b0000 marks SelectableChip's slots 5 and 6 static because both are passed as constants; a
    // defaulted padding also makes slot 7 static (0xdb0000).
    var flags = 0x1b0000 or dirty
    val paddingDefault = defaults and 0x80
    var paddingValue = contentPadding
    if (paddingDefault != 0) {
        flags = 0xdb0000 or dirty
    } else if (changed and 0xc00000 == 0) {
        flags = flags or if (session.changed(contentPadding)) 8388608 else 4194304
    }
    // SelectableChip's slot 8 is constant as well, so it is marked static.
    flags = flags or 0x6000000
    if (changed and 0x30000000 == 0) {
        flags = flags or if (session.changedInstance(content)) 536870912 else 268435456
    }
    if ((0x12492493 and flags) != 306783378 || !session.skipping) {
        session.startDefaults()
        // This uses the same forced-restart rule as SelectableChip: the defaults group is skipped
        // and only the slot bits of defaulted shape and colors are cleared.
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
