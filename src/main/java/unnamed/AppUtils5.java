package unnamed;

import kotlin.collections.ArrayAsCollection;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.platform.UriHandler;
import kotlinx.serialization.MissingFieldException;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.collections.EmptyList;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import com.brinefen.tour.favorites.impl.db.model.FavoriteReference;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.text.Regex;

import kotlinx.serialization.descriptors.SerialDescriptor;

import org.maplibre.geojson.Point;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.VectorKt;

public abstract class AppUtils5 {
    public static ImageVector cachedIcon;
    public static final int NO_STYLE = 0;
    public static final int NO_ALIGN = 0;
    public static final int NO_MODE = 0;
    public static final int NO_FLAGS = 0;
    public static final int NO_OPTION = 0;

    /**
     * Always throws. seen and all are bit masks with 32 elements per int, so bit k of word w
     * stands for element w*32+k. For example, all[1]=0b101 and seen[1]=0b001 leave bit 2, which
     * reports element 34. seen must be at least as long as all.
     */
    public static final void throwMissingFields(int[] seen, int[] all, SerialDescriptor descriptor) {
        descriptor.getClass();
        ArrayList missing = new ArrayList();
        int i4 = 0;
        for (int i : all) {
            int i5 = i & ~seen[i4];
            if (i5 != 0) {
                for (int i6 = 0; i6 < 32; i6++) {
                    if ((i5 & 1) != 0) {
                        missing.add(descriptor.getElementName((i4 * 32) + i6));
                    }
                    i5 >>>= 1;
                }
            }
            i4++;
        }
        throw new MissingFieldException(descriptor.getSerialName(), missing);
    }

    /**
     * Always throws. This is the single-word form: i is the seen mask and i2 the required mask, so
     * only elements 0 to 31 can be reported.
     */
    public static final void throwMissingFieldsFromMask(SerialDescriptor descriptor, int i, int i2) {
        descriptor.getClass();
        ArrayList missing = new ArrayList();
        // Bits that are required but not seen. The unsigned shift below lets bit 31 still reach
        // the low bit.
        int i3 = ~i & i2;
        for (int i4 = 0; i4 < 32; i4++) {
            if ((i3 & 1) != 0) {
                missing.add(descriptor.getElementName(i4));
            }
            i3 >>>= 1;
        }
        throw new MissingFieldException(descriptor.getSerialName(), missing);
    }

    /**
     * Hamilton product q1*q2. Order matters, because swapping the arguments flips the sign of the
     * cross terms. The result is normalized so that repeated products do not drift away from unit
     * length.
     */
    public static final Quaternion multiplyQuaternions(Quaternion q1, Quaternion q2) {
        float f2 = q1.x;
        float f3 = q1.y;
        float f4 = q1.z;
        float f5 = q1.w;
        float f6 = q2.x;
        float f7 = q2.y;
        float f8 = q2.z;
        float f9 = q2.w;
        Quaternion quaternion = new Quaternion(0);
        quaternion.x = (f3 * f8) + ((f2 * f9) + (f5 * f6)) - (f4 * f7);
        quaternion.y = (f4 * f6) + ((f3 * f9) + ((f5 * f7) - (f2 * f8)));
        quaternion.z = (f4 * f9) + ((f2 * f7) + (f5 * f8) - (f3 * f6));
        quaternion.w = (f5 * f9) - (f2 * f6) - (f3 * f7) - (f4 * f8);
        quaternion.normalize();
        return quaternion;
    }

    /**
     * Maps by ordinal, so reordering or inserting ItemType constants silently changes the mapping.
     * Any ordinal past 10 throws.
     */
    public static final FavoriteReference mapCategory(ItemType category) {
        category.getClass();
        switch (category.ordinal()) {
            case 0:
                return FavoriteReference.TOURS;
            case 1:
                return FavoriteReference.ACTIVITIES;
            case 2:
                return FavoriteReference.HOTELS;
            case 3:
                return FavoriteReference.SKIRESORTS;
            case 4:
                return FavoriteReference.CROSSCOUNTRY;
            case 5:
                return FavoriteReference.SNOWPARKS;
            case 6:
                return FavoriteReference.REGIONS;
            case 7:
                return FavoriteReference.HIGHLIGHTS;
            case 8:
                return FavoriteReference.LAKES;
            case 9:
                return FavoriteReference.SPORTPROVIDERS;
            case 10:
                return FavoriteReference.UNSUPPORTED;
            default:
                Unreachable.throwUnsupported();
                return null;
        }
    }

    public static final Point toPoint(GeoLocation locale) {
        locale.getClass();
        // GeoJSON points take longitude first and latitude second.
        return Point.fromLngLat(locale.getLongitude(),
                locale.getLatitude());
    }

    public static final void HtmlText(String htmlText, Modifier modifier,
                                      long textColor, TextStyle textStyle,
                                      Composer composer, int $changed, int $default) {
        htmlText.getClass();
        Composer composer2 = composer.startRestartGroup(1883203395);
        // Compose change bits per parameter slot: 4 means changed and 2 means unchanged, and the
        // modifier, color and style slots are shifted by 3 bits each.
        int changed = $changed | (composer2.changed(htmlText) ? 4 : 2);
        int defaultModifier = $default & 2;
        Modifier modifier2;
        if (defaultModifier != 0) {
            changed |= 48;
            modifier2 = modifier;
        } else if (($changed & 48) == 0) {
            modifier2 = modifier;
            changed |= composer2.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int colorChanged;
        if (($default & 4) == 0 && composer2.changed(textColor)) {
            colorChanged = 256;
        } else {
            colorChanged = 128;
        }
        changed = changed | colorChanged | (composer2.changed(textStyle) ? 2048 : 1024);
        if ((changed & 1171) != 1170 || !composer2.getSkipping()) {
            composer2.startDefaults();
            if (($changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if (($default & 4) != 0) {
                    // -897 is ~0x380. It clears the textColor slot so a defaulted color never
                    // counts as caller-supplied.
                    changed &= -897;
                }
            } else {
                if (defaultModifier != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (($default & 4) != 0) {
                    // A defaulted textColor is read from the current color scheme on every fresh
                    // composition.
                    textColor = ((ColorScheme) composer2.consume(LocalColorScheme.a)).q;
                    changed &= -897;
                }
            }
            composer2.endDefaults();
            // Headings become h3, and paragraphs and headings get a blank line after them
            Regex regex = new Regex("<h[12]>(.*?)</h[12]>");
            // The non-greedy group matches each heading separately. Because '.' does not cross
            // line breaks, a heading split over lines is left as it is.
            String sb = kotlin.text.StringsKt.replace(regex.replace(htmlText, "<h3>$1</h3>"),
                    "</h3>", "</h3><gap/>", false);
            String sb2 = kotlin.text.StringsKt.replace(sb, "</p>", "</p><gap/>", false);
            // A paragraph directly followed by a list gets no blank line between them.
            String replace = new Regex("</p><gap/>\\s*<ul>").replace(sb2, "</p><ul>");
            // A trailing gap is dropped, so the text never ends in an empty paragraph.
            String replace2 = new Regex("<gap/>\\s*$").replace(replace, "");
            // "<h1>A</h1><p>B</p>" ends up as "<h3>A</h3><p>&nbsp;</p><p>B</p>".
            String processed = kotlin.text.StringsKt.replace(replace2, "<gap/>", "<p>&nbsp;</p>", false);
            UriHandler uriHandler = (UriHandler) composer2.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalUriHandler());
            int timeSourceValue = TimeSource.e;
            TextLinkStyles linkStyles = new TextLinkStyles(new SpanStyle(
                    (DarkThemeKt.isSystemInDarkTheme(composer2, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).linkColor, 0L, null, null, null, null,
                    null, 0L, null, null, null, 0L, TextDecoration.c, null, 61438), null, null, null);
            boolean handlerChanged = composer2.changedInstance(uriHandler);
            Object rememberedValue = composer2.rememberedValue();
            // The link listener is rebuilt only when the UriHandler instance changes. Otherwise
            // the remembered one is reused across recompositions.
            if (handlerChanged || rememberedValue == ComposerCompanion.a) {
                rememberedValue = new UriLinkListener(uriHandler);
                composer2.updateRememberedValue(rememberedValue);
            }
            TextComposables.c(AuthSessionKt.o(processed, linkStyles, (LinkListener) rememberedValue), modifier2,
                    textColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, textStyle, composer2,
                    changed & 1008, changed << 15 & 234881024, 262136);
        } else {
            composer2.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Restarts recompose with the original $changed and $default, so defaults are resolved
            // again each time.
            scope.updateScope(new HtmlTextRestartLambda(htmlText, modifier2, textColor, textStyle, $changed, $default));
        }
    }

    public static final void OnResumeEffect(List composeSourceHolderClasses,
                                            ComposeSourceHolder event, Composer composer, int $changed) {
        Composer composer2 = composer.startRestartGroup(1533427666);
        if ((((composer2.changedInstance(composeSourceHolderClasses) ? 4 : 2) | $changed | 0x30) & 19) == 18 && composer2.j()) {
            composer2.skipToGroupEnd();
        } else {
            // The event argument is ignored and always replaced by ON_RESUME.
            event = ComposeSourceHolder.ON_RESUME;
            composer2.startReplaceGroup(-67706430);
            boolean presence = composer2.changed(composeSourceHolderClasses);
            Object item = composer2.rememberedValue();
            EmptyMarker empty = ComposerCompanion.a;
            // The observer is kept across recompositions until the list changes.
            if (presence || item == empty) {
                item = new SwitchLambda(event, composeSourceHolderClasses, (byte) 4);
                composer2.updateRememberedValue(item);
            }
            LifecycleEventObserver observer = (LifecycleEventObserver) item;
            composer2.endReplaceGroup();
            Lifecycle lifecycle = ((LifecycleOwner) composer2.consume(LocalLifecycleOwner.a)).getLifecycle();
            composer2.startReplaceGroup(-67685064);
            boolean presence2 = composer2.changedInstance(lifecycle) | composer2.changedInstance(observer);
            Object item2 = composer2.rememberedValue();
            // The effect is re-registered whenever the lifecycle owner or the observer changes.
            if (presence2 || item2 == empty) {
                item2 = new LifecycleEffectLambda(lifecycle, observer, (byte) 22);
                composer2.updateRememberedValue(item2);
            }
            Function1 effect = (Function1) item2;
            composer2.endReplaceGroup();
            CoroutineScopeUtils.a(lifecycle, observer, effect, composer2);
        }

        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambda3(composeSourceHolderClasses, event, $changed, (byte) 29));
        }
    }

    public static final void BackHandler(boolean enabled, Function2 onBack,
                                         Composer composer, int $changed) {
        Composer composerImpl = composer.startRestartGroup(-642000585);
        int changed;
        if (($changed & 6) == 0) {
            changed = (composerImpl.changed(enabled) ? 4 : 2) | $changed;
        } else {
            changed = $changed;
        }

        if (($changed & 48) == 0) {
            changed |= composerImpl.changedInstance(onBack) ? 32 : 16;
        }

        if ((changed & 19) != 18 || !composerImpl.getSkipping()) {
            // A NavigationEventDispatcherOwner wins. The OnBackPressedDispatcherOwner is only
            // looked up when the first one is absent. The two branches open different group keys,
            // so switching providers does not reuse slot contents.
            Object owner = NavigationEventOwnerLocal.a(composerImpl);
            if (owner == null) {
                composerImpl.startReplaceGroup(1512740606);
                owner = BackPressedOwnerLocal.a(composerImpl);
            } else {
                composerImpl.startReplaceGroup(1512737723);
            }

            composerImpl.endReplaceGroup();
            // With neither owner present, composition fails here.
            if (owner == null) {
                AlignmentBias.throwIllegalStateMessage("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }

            boolean presence = composerImpl.changed(owner);
            Object item = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.a;
            if (presence || item == empty) {
                // Only the dispatcher matching the owner's type is non-null, and the other stays
                // null in the binding.
                NavigationEventDispatcherOwner eventOwner = owner instanceof NavigationEventDispatcherOwner
                        ? (NavigationEventDispatcherOwner) owner : null;
                NavigationEventDispatcher eventDispatcher = eventOwner != null
                        ? eventOwner.getNavigationEventDispatcher() : null;
                OnBackPressedDispatcherOwner backOwner = owner instanceof OnBackPressedDispatcherOwner
                        ? (OnBackPressedDispatcherOwner) owner : null;
                OnBackPressedDispatcher backDispatcher = backOwner != null
                        ? backOwner.getOnBackPressedDispatcher() : null;
                item = new DispatcherBinding(eventDispatcher, backDispatcher);
                composerImpl.updateRememberedValue(item);
            }

            DispatcherBinding binding = (DispatcherBinding) item;
            Object scopeItem = composerImpl.rememberedValue();
            if (scopeItem == empty) {
                scopeItem = CoroutineScopeUtils.h(kotlin.coroutines.g.a, composerImpl);
                composerImpl.updateRememberedValue(scopeItem);
            }

            CoroutineScope coroutineScope = (CoroutineScope) scopeItem;
            long compositeKey = composerImpl.getCompoundKeyHash();
            // A new handler is created if the binding changes or this call moves to another
            // composite key, which ties the handler to its call site.
            boolean handlerChanged = composerImpl.changed(binding) | composerImpl.changed(compositeKey);
            Object handlerItem = composerImpl.rememberedValue();
            if (handlerChanged || handlerItem == empty) {
                BackHandlerKey key = new BackHandlerKey(compositeKey, owner);
                handlerItem = new BackCallbackHandler(coroutineScope, key);
                composerImpl.updateRememberedValue(handlerItem);
            }

            BackCallbackHandler backHandler = (BackCallbackHandler) handlerItem;
            composerImpl.startReplaceGroup(-348514256);
            // The handler is refreshed with the latest onBack on each change, so it never invokes
            // a stale lambda.
            boolean callbackChanged = composerImpl.changedInstance(backHandler) | composerImpl.changedInstance(onBack);
            Object item2 = composerImpl.rememberedValue();
            if (callbackChanged || item2 == empty) {
                item2 = new ActionRunner2(backHandler, onBack, (byte) 20);
                composerImpl.updateRememberedValue(item2);
            }

            composerImpl.s((Function0) item2);

            Boolean enabledKey = enabled;
            boolean handlerInstanceChanged = composerImpl.changedInstance(backHandler);
            int enabledBits = changed & 14;
            // enabledBits == 4 means the caller marked enabled as changed.
            boolean z2 = enabledBits == 4 | handlerInstanceChanged;
            Object item3 = composerImpl.rememberedValue();
            if (z2 || item3 == empty) {
                item3 = new EnabledUpdateLambda(backHandler, enabled, (byte) 3);
                composerImpl.updateRememberedValue(item3);
            }

            ValueEncoder.lifecycleAwareEffect(
                    enabledKey, backHandler, null, (Function1) item3, composerImpl, enabledBits);
            boolean disposeChanged = composerImpl.changedInstance(binding) | composerImpl.changedInstance(backHandler);
            Object item4 = composerImpl.rememberedValue();
            if (disposeChanged || item4 == empty) {
                item4 = new HandlerDisposeLambda(binding, backHandler, (byte) 3);
                composerImpl.updateRememberedValue(item4);
            }

            // The binding and handler are passed in pairs, so replacing either one disposes the
            // previous registration.
            CoroutineScopeUtils.a(binding, backHandler, (Function1) item4, composerImpl);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BackHandlerRestart((byte) 2, $changed, onBack, enabled));
        }
    }

    public static final Rect getLocalBounds(LayoutCoordinates coordinates) {
        LayoutCoordinates parentLayoutCoordinates = coordinates.V();
        if (parentLayoutCoordinates != null)
            return parentLayoutCoordinates.E(coordinates, true);

        // The size is packed into a long with the width in the high 32 bits and the height in the
        // low 32 bits.
        return new Rect(0f, 0f, (int)(coordinates.a() >> 32),
                (int)(coordinates.a() & 0xFFFFFFFFL));
    }

    /**
     * With bl set, each edge is clamped to the root's size before mapping.
     */
    public static final Rect getBoundingBox(LayoutCoordinates layoutCoordinates, boolean bl) {
        LayoutCoordinates rootNode = getRootNode(layoutCoordinates);
        float f1 = (int)(rootNode.a() >> 32);
        float f2 = (int)(rootNode.a() & 0xFFFFFFFFL);
        Rect rect = rootNode.E(layoutCoordinates, bl);
        float f3 = rect.a;
        if (bl) {
            if (f3 < 0f)
                f3 = 0f;

            if (f3 > f1)
                f3 = f1;

        }

        float f4 = rect.b;
        if (bl) {
            if (f4 < 0f)
                f4 = 0f;

            if (f4 > f2)
                f4 = f2;

        }

        float f5 = rect.c;
        if (bl) {
            if (f5 < 0f)
                f5 = 0f;

            if (f5 > f1)
                f5 = f1;

        }

        float f6 = rect.d;
        if (bl) {
            if (f6 < 0f)
                f6 = 0f;

            if (f6 > f2)
                f6 = f2;

        }

        // A zero-width or zero-height box returns Rect.e without mapping any corners.
        if (f3 == f5 || f4 == f6) {
            return Rect.e;
        }

        // Map the four corners to the root and take their bounds
        long topLeft = rootNode.H((long)Float.floatToRawIntBits(f3) << 32 | Float.floatToRawIntBits(f4) & 0xFFFFFFFFL);
        // All four corners are mapped because the transform to the root may rotate or skew. Only
        // the min and max of the mapped corners form the box. x is packed in the high 32 bits and
        // y in the low 32 bits.
        long topRight = rootNode.H((long)Float.floatToRawIntBits(f5) << 32 | Float.floatToRawIntBits(f4) & 0xFFFFFFFFL);
        long bottomRight = rootNode.H((long)Float.floatToRawIntBits(f5) << 32 | Float.floatToRawIntBits(f6) & 0xFFFFFFFFL);
        long leftBits = Float.floatToRawIntBits(f3);
        long bottomLeft = rootNode.H(Float.floatToRawIntBits(f6) & 0xFFFFFFFFL | leftBits << 32);
        float x1 = Float.intBitsToFloat((int) (topLeft >> 32));
        float x2 = Float.intBitsToFloat((int) (topRight >> 32));
        float x3 = Float.intBitsToFloat((int) (bottomLeft >> 32));
        float x4 = Float.intBitsToFloat((int) (bottomRight >> 32));
        float minX = Math.min(x1, Math.min(x2, Math.min(x3, x4)));
        float maxX = Math.max(x1, Math.max(x2, Math.max(x3, x4)));
        float y1 = Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL));
        float y2 = Float.intBitsToFloat((int) (topRight & 0xFFFFFFFFL));
        float y3 = Float.intBitsToFloat((int) (bottomLeft & 0xFFFFFFFFL));
        float y4 = Float.intBitsToFloat((int) (bottomRight & 0xFFFFFFFFL));
        float minY = Math.min(y1, Math.min(y2, Math.min(y3, y4)));
        float maxY = Math.max(y1, Math.max(y2, Math.max(y3, y4)));
        return new Rect(minX, minY, maxX, maxY);
    }

    /**
     * Writes one trie node as ints into buffer. Precondition: items[from, to) is sorted,
     * non-empty, and every item is at least i bytes long, or this throws. options gives the
     * caller's index for each item. baseLength is the node's absolute int offset, so child
     * positions are absolute across buffers.
     */
    public static void buildTrie(long baseLength, Buffer buffer,
                                 int i, ArrayList items, int from, int to, ArrayList options) {
        if (from < to) {
            for (int i3 = from; i3 < to; i3++) {
                if (((ByteString)items.get(i3)).i() < i) {
                    AlignmentBias.throwIllegalArgumentMessage("Failed requirement.");
                    return;
                }
            }

            ByteString low = (ByteString)items.get(from);
            ByteString high = (ByteString)items.get(to - 1);
            int intValue;
            // An item that ends exactly at depth i is consumed here, and its option index becomes
            // the node's own match. Otherwise -1 means no option ends at this node.
            if (i == low.i()) {
                intValue = ((Number)options.get(from)).intValue();
                from++;
                low = (ByteString)items.get(from);
            } else {
                intValue = -1;
            }

            // Select node: [rangeCount, match, distinct next bytes..., one slot per byte]. A slot
            // holds either an option index (>= 0) or a negated child offset.
            if (low.q(i) != high.q(i)) {
                int rangeCount = 1;

                for (int j = from + 1; j < to; j++) {
                    if (((ByteString)items.get(j - 1)).q(i) != ((ByteString)items.get(j)).q(i)) {
                        rangeCount++;
                    }
                }

                // This is where the children start: ints already written plus the node's absolute
                // start, plus 2 header ints, plus rangeCount bytes and rangeCount slots. For "a"
                // and "b" at depth 0 it writes [2, -1, 'a', 'b', idx_a, idx_b].
                long prefixLength = buffer.b / 4L + baseLength + 2L + rangeCount * 2;
                buffer.X0(rangeCount);
                buffer.X0(intValue);
                for (int j = from; j < to; j++) {
                    byte b = ((ByteString)items.get(j)).q(i);
                    if (j == from || b != ((ByteString)items.get(j - 1)).q(i)) {
                        buffer.X0(b & 0xFF);
                    }
                }

                Buffer children = new Buffer();
                int rangeEnd;
                for (; from < to; from = rangeEnd) {
                    byte b2 = ((ByteString)items.get(from)).q(i);
                    int rangeStart = rangeEnd = from + 1;
                    while (true) {
                        if (rangeEnd >= to) {
                            rangeEnd = to;
                            break;
                        }
                        if (b2 != ((ByteString)items.get(rangeEnd)).q(i)) {
                            break;
                        }
                        rangeEnd++;
                    }

                    // A lone item that ends at the next byte is stored as a leaf index instead of
                    // a child node.
                    if (rangeStart == rangeEnd && i + 1 == ((ByteString)items.get(from)).i()) {
                        buffer.X0(((Number)options.get(from)).intValue());
                    } else {
                        // Child offsets are negated so a reader can tell them apart from option
                        // indexes, which are never negative.
                        buffer.X0((int)(children.b / 4L + prefixLength) * -1);
                        buildTrie(prefixLength, children, i + 1, items, from, rangeEnd, options);
                    }
                }

                buffer.I(children);
                return;
            }

            // Scan node: all items share the next byte. The longest common prefix of the first and
            // last items is written as [-prefixLength, match, bytes..., one slot].
            int end = Math.min(low.i(), high.i());
            int i3 = 0;

            for (int j = i; j < end && low.q(j) == high.q(j); j++) {
                i3++;
            }

            // The child starts after 2 header ints, i3 prefix bytes and 1 slot.
            long newFrom = buffer.b / 4L + baseLength + 2L + i3 + 1L;
            buffer.X0(-i3);
            buffer.X0(intValue);
            int prefixEnd = i + i3;
            for (; i < prefixEnd; i++) {
                buffer.X0(low.q(i) & 0xFF);
            }

            // With a single item left, the prefix must reach exactly its end, or the check fails.
            if (from + 1 == to) {
                if (prefixEnd == ((ByteString)items.get(from)).i()) {
                    buffer.X0(((Number)options.get(from)).intValue());
                    return;
                }

                AlignmentBias.throwIllegalStateMessage("Check failed.");
                return;
            }

            Buffer child = new Buffer();
            buffer.X0((int)(child.b / 4L + newFrom) * -1);
            buildTrie(newFrom, child, prefixEnd, items, from, to, options);
            buffer.I(child);
            return;
        }

        AlignmentBias.throwIllegalArgumentMessage("Failed requirement.");
    }

    public static TraceSection createComponent(String viewModelForPush, String type) {
        ComponentHolder componentHolder = new ComponentHolder(
                viewModelForPush, type
        );

        TraceSectionBuilder builder = TraceSection.b(ComponentHolder.class);
        builder.e = true;
        builder.f = new ConstantSupplier(componentHolder, (byte) 0);

        return builder.b();
    }

    public static final ServiceCache createCache(Context context) {
        AppServices obj = new AppServices(context, (byte) 0);

        // Font weight adjustment is only read on API 31 and above. Older devices use 0.
        int i = Build.VERSION.SDK_INT >= 31 ? FontWeightAdjustmentReader.a.a(context) : 0;

        FontWeightAdjustmentInterceptor interceptor = new FontWeightAdjustmentInterceptor(i);
        return new ServiceCache(obj, interceptor);
    }

    public static SortKey copyWithCallbacks(SortKey data, Point3 onMove, Point3 onDrop) {
        return new SortKey(data.isPrimary, 2, data.line, 0,
                data.type, data.isVisible, onMove, data.middle, onDrop);
    }

    public static final void placeChildren(DrawScope p, int i, long l, float f, float f2) {
        if (i == 1) {
            // The x position is width - f/2 - f2, and y is half the height. For example, width
            // 100, f 10 and f2 4 give x = 86.
            float fadedWidth = f / 2;
            float fadedHeight = Float.intBitsToFloat((int) (p.c() >> 32)) -
                    fadedWidth - f2;
            float top = Float.intBitsToFloat((int) (p.c() & 0xFFFFFFFFL)) / 2;

            DrawScope.a2(p, l, fadedWidth,
                    ((long) Float.floatToRawIntBits(fadedHeight) << 32) | Float.floatToRawIntBits(top) & 0xFFFFFFFFL,
                    0.0f, null, 120);
        }
        else {
            // The square of side f is right-aligned with inset f2 and centered vertically.
            float leftHeight = Float.intBitsToFloat((int) (p.c() >> 32)) - f - f2;
            float topHeight = (Float.intBitsToFloat((int) (p.c() & 0xFFFFFFFFL)) - f) / 2;
            DrawScope.D0(
                    p, l,
                    ((long) Float.floatToRawIntBits(leftHeight) << 32) | Float.floatToRawIntBits(topHeight) & 0xFFFFFFFFL,
                    ((long) Float.floatToRawIntBits(f) << 32) | Float.floatToRawIntBits(f) & 0xFFFFFFFFL,
                    0.0f, null, 0, 120);
        }
    }

    public static final LayoutCoordinates getRootNode(LayoutCoordinates measurePolicy) {
        LayoutCoordinates obj;
        LayoutCoordinates a = measurePolicy;
        // Climbs V() to the topmost coordinates.
        for (obj = measurePolicy.V(); obj != null; obj = obj.V()) {
            a = obj;
        }

        NodeCoordinator coordinator = a instanceof NodeCoordinator ?
                (NodeCoordinator) a : null;

        if (coordinator == null)
            return a;

        NodeCoordinator parent = coordinator;
        // For a NodeCoordinator, this follows s to the last one in that chain.
        for (coordinator = coordinator.s; coordinator != null; coordinator = coordinator.s) {
            parent = coordinator;
        }

        return parent;
    }

    /**
     * Walks the whole sequence and returns its last element. An empty sequence throws.
     */
    public static IndexedItemList findLast(FilterSetModel items) {
        Sequence dstiSet =
                SequenceBuilders.e(new NextNodeLambda((byte) 25), items);
        dstiSet.getClass();
        Iterator iterator = dstiSet.iterator();
        if (iterator.hasNext()) {
            Object obj = iterator.next();
            while (iterator.hasNext()) {
                obj = iterator.next();
            }

            return (IndexedItemList)obj;
        }

        Unreachable.throwNoSuchElement("Sequence is empty.");
        return null;
    }

    public static String formatRange(Context context, Integer min, Integer max, Function1 type) {
        FormattedValue maxValue = null;
        FormattedValue minValue = min != null ? (FormattedValue)type.invoke(min) : null;

        if (max != null) {
            maxValue = (FormattedValue)type.invoke(max);
        }

        // Both bounds share the max value's b, giving for example "5 – 10" followed by a single
        // unit.
        if (minValue != null && maxValue != null) {
            return minValue.a + " – " + maxValue.a + " " + maxValue.b;
        }
        else if (minValue != null) {
            return MessageFormatter.n(
                    context.getString(2132017929), " ",
                    FormattedValue.a(minValue, 3));
        }
        else {
            // With neither bound set, only the fallback string resource is returned.
            return maxValue != null ?
                    MessageFormatter.n(
                            context.getString(2132017930), " ",
                            FormattedValue.a(maxValue, 3)) :
                    context.getString(2132017932);
        }
    }

    public static ListItemsState buildDetailItems(FilterSetModel
                                                          items, Context context, PlaylistDao trackRelationDao, Booleans formatter) {
        items.getClass();
        context.getClass();
        trackRelationDao.getClass();
        formatter.getClass();

        TourTypeFilterModel filter = items.tourTypeFilter;
        ChipStyleLight chipStyleLight = ChipStyleLight.a;
        FilterChipItem item;
        if (filter == null) {
            item = new FilterChipItem(chipStyleLight, null, 2132019558, 0, null, 54);
        } else if (filter instanceof TourTypeIdFilterModel) {
            long iconRes = ((TourTypeIdFilterModel) filter).id;
            String tourTypeName = trackRelationDao.getLabel(iconRes);
            int iconId = IconResourceMap.getIconResId(iconRes);
            item = new FilterChipItem(chipStyleLight, tourTypeName,
                    0, iconId,
                    null, 40);
        } else {
            if (!(filter instanceof TourCategoryFilterModel)) {
                Unreachable.throwUnsupported();
                return null;
            }

            long category = ((TourCategoryFilterModel) filter).id;
            String name = trackRelationDao.getNameById(category);
            // Categories missing from the map fall back to a fixed icon.
            Integer num = (Integer) ((Map) IconSource.a.getValue()).get((int) category);
            int iconId = num != null ? num.intValue() : 2131231617;
            item = new FilterChipItem(chipStyleLight, name, 0, iconId, null, 40);
        }

        DifficultyFilter difficulty = items.difficultyFilter;
        Set difficulties;
        if (difficulty != null) {
            difficulties = difficulty.difficulties;
        } else {
            difficulties = null;
        }

        FilterItem item2;
        if (difficulties == null) {
            DifficultyChip style2 = DifficultyChip.a;
            item2 = new FilterChipItem(style2, null, 2132019519, 0, null, 54);
        } else {
            String targetDifficulties = CollectionsKt.joinToString((Iterable) difficulties, ", ", "", "", -1, "...", new DifficultyLabelLambda(context, (byte) 0));
            item2 = new DifficultyItem(targetDifficulties, difficulties, 56);
        }

        DurationFilterModel duration = items.durationFilter;
        DurationChip durationChip = DurationChip.a;
        FilterChipItem durationItem;
        if (duration == null) {
            durationItem = new FilterChipItem(durationChip, null, 2132019321, 0, null, 54);
        } else {
            String durationText = formatRange(context, duration.min, duration.max,
                    new RouteChartMapper(formatter, (byte) 3));

            // The timer icon is built once and kept in a static field for later calls.
            ImageVector icon = TextFormatter.cachedTimerIcon;
            if (icon == null) {
                ImageVector.Builder imageVectorBuilder =
                        ImageVectors.builder("Outlined.Timer",
                        24f, 24f, 24f, 24f);

                EmptyList empty = (EmptyList) VectorKt.getEmptyPath();

                long rgba =  ColorValue.INSTANCE.getBlack();
                SolidColor brush = ImageVectors.solidColor(rgba);

                PathBuilder pathBuilder = new PathBuilder();

                pathBuilder.moveTo(15f, 1f);
                pathBuilder.horizontalLineTo(9f);
                pathBuilder.verticalLineToRelative(2f);
                pathBuilder.horizontalLineToRelative(6f);
                pathBuilder.verticalLineTo(1f);
                pathBuilder.close();

                pathBuilder.moveTo(11f, 14f);
                pathBuilder.horizontalLineToRelative(2f);
                pathBuilder.verticalLineTo(8f);
                pathBuilder.horizontalLineToRelative(-2f);
                pathBuilder.verticalLineTo(14f);
                pathBuilder.close();

                pathBuilder.moveTo(19.03f, 7.39f);
                pathBuilder.lineToRelative(1.42f, -1.42f);
                pathBuilder.curveToRelative(-0.43f, -0.51f, -0.9f, -0.99f, -1.41f, -1.41f);
                pathBuilder.lineToRelative(-1.42f, 1.42f);
                pathBuilder.curveTo(16.07f, 4.74f, 14.12f, 4f, 12f, 4f);
                pathBuilder.curveToRelative(-4.97f, 0f, -9f, 4.03f, -9f, 9f);
                pathBuilder.reflectiveCurveToRelative(4.02f, 9f, 9f, 9f);
                pathBuilder.reflectiveCurveToRelative(9f, -4.03f, 9f, -9f);

                pathBuilder.curveTo(21f, 10.88f, 20.26f, 8.93f, 19.03f, 7.39f);
                pathBuilder.close();

                pathBuilder.moveTo(12f, 20f);
                pathBuilder.curveToRelative(-3.87f, 0f, -7f, -3.13f, -7f, -7f);
                pathBuilder.reflectiveCurveToRelative(3.13f, -7f, 7f, -7f);
                pathBuilder.reflectiveCurveToRelative(7f, 3.13f, 7f, 7f);
                pathBuilder.reflectiveCurveTo(15.87f, 20f, 12f, 20f);
                pathBuilder.close();

                ImageVectors.addPath(imageVectorBuilder, pathBuilder.getNodes(), brush);

                icon = imageVectorBuilder.build();
                TextFormatter.cachedTimerIcon = icon;
            }

            durationItem = new FilterChipItem(durationChip, durationText, 0, 0, icon, 24);
        }

        DistanceFilterModel rangeFilter = items.distanceFilter;
        ChipStyleDark style3 = ChipStyleDark.a;
        FilterChipItem rangeItem;
        if (rangeFilter == null) {
            rangeItem = new FilterChipItem(style3, null, 2132019319, 0, null, 54);
        } else {
            String location = formatRange(context,
                    rangeFilter.min, rangeFilter.max,
                    new RouteChartMapper(formatter, (byte) 4));

            rangeItem = new FilterChipItem(style3, location, 0, 2131231905, null, 40);
        }

        AscentFilterModel ascent = items.ascentFilter;
        AscentChip style4 = AscentChip.a;
        FilterChipItem ascentItem;
        if (ascent == null) {
            ascentItem = new FilterChipItem(style4, null, 2132019305, 0, null, 54);
        } else {
            String ascentText = formatRange(context, ascent.min, ascent.max,
                    new RouteChartMapper(formatter, (byte) 5));
            ImageVector ascentIcon = IconFactory.s();

            ascentItem = new FilterChipItem(style4, ascentText, 0, 0, ascentIcon, 24);
        }

        // The five base chips come first. The characteristic groups are appended after them, and
        // the whole list is re-sorted below.
        ArrayList list = ListBuilders.k(new FilterItem[]{item, item2, durationItem, rangeItem, ascentItem});

        CharacteristicsFilter chFilter = items.characteristicsFilter;
        Set selected;
        Iterable chips;
        if (chFilter != null && (selected = chFilter.characteristics) != null) {
            Iterable allCharacteristics = Characteristics.a;
            ArrayList matching = new ArrayList<>();
            chips = matching;
            for (Object element : allCharacteristics) {
                if (selected.contains(((CharacteristicItem) element).a)) {
                    matching.add(element);
                }
            }
        } else {
            chips = null;
        }

        if (chips == null) {
            chips = EmptyList.INSTANCE;
        }

        EnumEntryList all = CharacteristicGroup.g;
        EntryIterator iterator = BuilderUtils.g(all, all);

        while (iterator.hasNext()) {
            CharacteristicGroup spacing = (CharacteristicGroup) iterator.next();
            CharacteristicChip chipStyle = new CharacteristicChip(spacing);
            ArrayList spacingList = new ArrayList<>();

            for (Object element : chips) {
                if (((CharacteristicItem) element).a.b == spacing) {
                    spacingList.add(element);
                }
            }

            Object spacingItem;
            if (spacingList.isEmpty()) {
                int labelRes = chipStyle.b();
                spacingItem = new FilterChipItem(chipStyle, null, labelRes, 0, null, 54);
            } else {
                // Only the first selected characteristic is named. The rest are summarized as a
                // count of size - 1, so three selected give the first label plus "+" and 2.
                CharacteristicItem viewModel = (CharacteristicItem) CollectionsKt.first(spacingList);
                String countText = spacingList.size() > 1 ? HashUtils.m(" +",
                        spacingList.size() - 1) : "";

                spacingItem = CharacteristicItem.g(viewModel, true,
                        context.getString(viewModel.d) + countText, 57);
            }

            list.add(spacingItem);
        }

        SortOrderLambda sortOrder = new SortOrderLambda((byte) 26);
        CollectionSorting.t(list, new ComparatorAdapter(sortOrder, (byte) 0));
        return new ListItemsState(list);
    }

    /**
     * Declares a Context dependency, which the factory receives together with token and qq.
     */
    public static TraceSection createTokenComponent(String token, ContextResolver qq) {
        TraceSectionBuilder builder = TraceSection.b(ComponentHolder.class);
        builder.e = true;
        builder.a(Dependency.of(Context.class));
        builder.f = new TaggedDispatcher(token, qq, (byte)12);
        return builder.b();
    }

    public static Intent getActionIntent(Bundle data) {
        String link;

        // With an action button, unwrapped and then wrapped button links take precedence.
        // Otherwise, and as a fallback, the raw link is used before the plain one. If none is
        // present, the result is null.
        if (data.getBoolean("es_action_button", false)) {
            if ((link = data.getString("es_btn_action_link_unwrapped")) == null &&
                    (link = data.getString("es_btn_action_link_wrapped")) == null &&
                    (link = data.getString("es_link_raw")) == null &&
                    (link = data.getString("es_link")) == null) {
                return null;
            }
        } else if ((link = data.getString("es_link_raw")) == null &&
                (link = data.getString("es_link")) == null) {
            return null;
        }

        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(link));
        // Every extra from the bundle, including the es_ keys, is forwarded to the target.
        intent.putExtras(data);

        // NEW_TASK is required when the intent may be started from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static ImageVector moreVertIcon;

    /**
     * Built on first use and cached in moreVertIcon.
     */
    public static final ImageVector getMoreVertIcon() {
        ImageVector icon;
        if ((icon = moreVertIcon) != null) {
            return icon;
        }

        ImageVector.Builder imageVectorBuilder = ImageVectors.builder("Filled.MoreVert",
                24f, 24f, 24f, 24f);

        EmptyList empty2 = (EmptyList) VectorKt.getEmptyPath();
        SolidColor solidBrush = ImageVectors.solidColor(ColorValue.INSTANCE.getBlack());
        PathBuilder path = new PathBuilder().moveTo(12f, 8f);

        path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f);
        path.reflectiveCurveToRelative(-0.9f, -2f, -2f, -2f);
        path.reflectiveCurveToRelative(-2f, 0.9f, -2f, 2f);
        path.reflectiveCurveToRelative(0.9f, 2f, 2f, 2f);
        path.close();

        path.moveTo(12f, 10f);
        path.curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f);
        path.reflectiveCurveToRelative(0.9f, 2f, 2f, 2f);
        path.reflectiveCurveToRelative(2f, -0.9f, 2f, -2f);
        path.reflectiveCurveToRelative(-0.9f, -2f, -2f, -2f);
        path.close();

        path.moveTo(12f, 16f);
        path.curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f);
        path.reflectiveCurveToRelative(0.9f, 2f, 2f, 2f);
        path.reflectiveCurveToRelative(2f, -0.9f, 2f, -2f);
        path.reflectiveCurveToRelative(-0.9f, -2f, -2f, -2f);
        path.close();
        ImageVectors.addPath(imageVectorBuilder, path.getNodes(), solidBrush);

        ImageVector builtIcon = imageVectorBuilder.build();
        moreVertIcon = builtIcon;
        return builtIcon;
    }

    /**
     * Returns 1 when nothing is running and g is 0, and 0 while e is positive. Otherwise b/c is
     * clamped to [0, 1]: for example, b=50 and c=100 give 0.5, and b=c while running gives 0.99.
     */
    public static final float getScrollFraction(ScrollState scrollState) {
        scrollState.getClass();

        int running = scrollState.d;
        if (running == 0 && scrollState.g == 0) {
            return 1.0f;
        }
        if (scrollState.e > 0) {
            return 0.0f;
        }
        long total = scrollState.c;
        if (total > 0L) {
            // Stays below 1 while work is still running
            float upperBound = running > 0 ? 0.99f : 1.0f;
            return MathUtils.c((float) scrollState.b / total,
                    0.0f, upperBound);
        }

        // A non-positive total counts as no progress.
        return 0.0f;
    }

    /**
     * Depth-first backtracking over the choice graph. Each state copies its target, so failed
     * branches leave no mutations behind. Success needs a branch with no followers that consumed
     * the whole input. If every branch fails, all collected errors are thrown together.
     */
    public static CopyableTarget parseInput(ChoiceDescriptor structure,
                                            CharSequence input,
                                            CopyableTarget initial) {
        try {
            initial.getClass();
            ArrayList errors = new ArrayList<>();
            ArrayList states = ListBuilders.k(new ParserState[]{new ParserState(initial, structure, 0)});
            nextState:
            while (true) {
                ParserState state = (ParserState) MutableListOps.B(states);
                if (state == null) {
                    if (errors.size() > 1) {
                        CollectionSorting.t(errors, new ErrorOrderLambda((byte) 9));
                    }
                    String message;
                    if (errors.size() == 1) {
                        // A single failure reports its position and message. Several are sorted
                        // and joined with ", ", and the buffer is sized at about 33 chars per
                        // error.
                        message = "Position " + ((ParseError) errors.get(0)).a + ": "
                                + (String) ((ParseError) errors.get(0)).b.invoke();
                    } else {
                        int capacity = errors.size() * 33;
                        StringBuilder builder = new StringBuilder(capacity);
                        CollectionsKt.joinTo(errors, builder, ", ", "", "", -1, "...", new ErrorFormatLambda((byte) 16));
                        message = builder.toString();
                    }
                    throw new ParseException(message);
                }
                CopyableTarget target = (CopyableTarget) ((CopyableTarget) state.a).copy();
                int position = state.c;
                ChoiceDescriptor descriptor = state.b;
                Collection operations = descriptor.a;
                List followedBy = descriptor.b;
                int size = operations.size();
                int i = 0;
                while (i < size) {
                    Object result = ((ParseOperation) descriptor.a.get(i)).a(target, input, position);
                    if (result instanceof Integer) {
                        position = ((Number) result).intValue();
                        i++;
                        continue;
                    }
                    if (result instanceof ParseError) {
                        errors.add((ParseError) result);
                        // On an error, this branch is abandoned and the next queued state is
                        // tried.
                        continue nextState;
                    }
                    // Operations may only return an Integer position or a ParseError.
                    AlignmentBias.throwIllegalStateMessage(StringConcat.l(result, "Unexpected parse result: "));
                    return null;
                }
                if (followedBy.isEmpty()) {
                    if (position == input.length()) {
                        return target;
                    }
                    TrailingInputMessage trailingInput = TrailingInputMessage.g;
                    errors.add(new ParseError(position, trailingInput));
                    continue;
                }
                // Queue the alternatives in reverse so the first one is tried first
                int index = followedBy.size() - 1;
                if (index >= 0) {
                    while (true) {
                        int next = index - 1;
                        ChoiceDescriptor alternative = (ChoiceDescriptor) followedBy.get(index);
                        states.add(new ParserState(target, alternative, position));
                        if (next < 0) {
                            break;
                        }
                        index = next;
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Rethrows without wrapping, so checked exceptions from the operations reach the
            // caller unchanged.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Builds a lookup trie over the options. The Options object keeps a copy of the caller's array
     * in the original order, and the trie's leaves hold indexes into that order.
     */
    public static Options buildOptions(ByteString... options) {
        int length = options.length;
        int i = 0;
        if (length == 0) {
            // No options gives a select node with zero ranges and no match.
            return new Options(new ByteString[0], new int[]{0, -1});
        }

        ArrayList list = new ArrayList<>(new ArrayAsCollection(options, false));
        CollectionSorting.s(list);
        int size = list.size();
        ArrayList indexes = new ArrayList<>(size);

        for (int i1 = 0; i1 < size; i1++) {
            indexes.add(Integer.valueOf(-1));
        }

        int index = 0;

        for (ByteString opt : options) {
            // indexes maps each sorted position back to the option's position in the caller's
            // array.
            indexes.set(ListBuilders.f(list, opt), index);
            index++;
        }

        // After sorting, the empty string would be first, so checking element 0 is enough to
        // reject it anywhere.
        if (((ByteString) list.get(0)).i() > 0) {
            // Drop options that can never match because an earlier option is their prefix
            int next;
            for (int a = 0; a < list.size(); a = next) {
                ByteString prefix = (ByteString) list.get(a);
                int b;
                next = b = a + 1;
                while (b < list.size()) {
                    ByteString candidate = (ByteString) list.get(b);
                    candidate.getClass();
                    prefix.getClass();
                    if (!candidate.t(0, prefix, prefix.i())) {
                        break;
                    }

                    // An identical option is rejected outright.
                    if (candidate.i() == prefix.i()) {
                        ErrorReporter.s(candidate, "duplicate option: ");
                        return null;
                    }

                    // A longer option listed after its own prefix can never be selected, so it is
                    // dropped with its index. If it was listed first, it stays and takes priority.
                    if (((Number) indexes.get(b)).intValue() > ((Number) indexes.get(a)).intValue()) {
                        list.remove(b);
                        ((Number) indexes.remove(b)).intValue();
                        continue;
                    }
                    b++;
                }
            }

            Buffer trieBuffer = new Buffer();
            buildTrie(0L, trieBuffer, 0, list, 0, list.size(), indexes);
            // Buffer size is in bytes, and every trie entry is one 4-byte int.
            int count = (int) (trieBuffer.b / 4L);
            int[] tries = new int[count];

            for (; i < count; i++) {
                tries[i] = trieBuffer.readInt();
            }

            return new Options(Arrays.copyOf(options, options.length), tries);
        }

        AlignmentBias.throwIllegalArgumentMessage("the empty byte string is not a supported option");
        return null;
    }

    /**
     * Calls block with the map's entries in batches of at most 999. For example, 2000 entries give
     * 999, 999 and 2. The single chunk map is reused and cleared between batches, so block must
     * not hold on to it.
     */
    public static final void forEachInChunks(
            LongArrayMap map, boolean includeValues, Function1 block) {
        map.getClass();
        LongArrayMap chunk = new LongArrayMap(999);
        int size = map.size();
        int i = 0;
        int index = 0;
        int chunkSize = 0;

        while (index < size) {
            if (includeValues) {
                chunk.h(map.f(index), map.k(index));
            } else {
                // Without values, only keys are passed. Whatever block puts into the chunk is then
                // copied back into map under the same keys.
                chunk.h(map.f(index), null);
            }

            index++;
            if (++chunkSize == 999) {
                block.invoke(chunk);
                if (!includeValues) {
                    int chunkCount = chunk.size();
                    for (int j = 0; j < chunkCount; j++) {
                        map.h(chunk.f(j), chunk.k(j));
                    }
                }

                chunk.a();
                chunkSize = 0;
            }
        }

        // The final partial batch runs only if there is one, so an empty map never calls block.
        if (chunkSize > 0) {
            block.invoke(chunk);
            if (!includeValues) {
                int chunkCount = chunk.size();
                for (; i < chunkCount; i++) {
                    map.h(chunk.f(i), chunk.k(i));
                }
            }
        }
    }

    public static final String toIdentityString(Object value) {
        // Anonymous classes have an empty simple name, so the full binary name is used instead.
        String name = value.getClass().isAnonymousClass() ? value.getClass().getName()
                : value.getClass().getSimpleName();
        return new StringBuilder(name).append('@')
                .append(String.format("%07x",
                        Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(value))}, 1)))
                .toString();
    }

    public abstract String getSerialName();

    public abstract void encodeValue(SQLiteStatement statement, Object entity);

    /**
     * A null entity returns 0 before any statement is created.
     */
    public int encodeSize(SQLiteConnection connection, Object entity) {
        connection.getClass();
        if (entity == null) {
            return 0;
        }

        SQLiteStatement statement = connection.prepare(getSerialName());
        try {
            encodeValue(statement, entity);
            statement.step();
        } catch (Throwable e) {
            // On failure the statement goes to NullableSerializers.r together with the error,
            // which is then rethrown. On success it goes there with null.
            try {
                throw e;
            } finally {
                NullableSerializers.r(statement, e);
            }
        }

        NullableSerializers.r(statement, null);
        return SettingsBase.o(connection);
    }

    /**
     * Generic erasure makes the cast unchecked, so any Throwable escapes without being declared.
     * It never returns. The return type only lets callers write "throw" so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(
            Throwable t) throws T {
        throw (T) t;
    }
}
