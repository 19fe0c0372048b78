package unnamed;

import androidx.paging.PagingLogger;
import okhttp3.internal.platform.android.SocketAdapter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

import kotlin.Pair;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

/**
 * Each instance provides only the behaviours selected by kind. Methods that switch on kind treat
 * unlisted values as their default branch.
 */
public class PagingPlatform implements MessageInfoFactory, SuccessContinuation, Interpolator, ArrangementPolicy, SocketAdapter, PagingLogger, FloatZeroable, ValueConverter, Prefetcher, ViewTranslator, SecondaryScheduler, TaskContinuation, InsetsApplier, SizeProvider {
    // Selects which of the shared behaviours this instance provides.
    public final byte kind;
    @Override
    public void measure(Density state, int size, int[] widths, LayoutDirection layoutDirection, int[] positions) {
        // Kind 12 centres, kind 13 spaces between, and any other kind spaces evenly. The last
        // argument is true only for right-to-left, so the positions are mirrored there.
        switch (kind) {
            case 12:
                if (layoutDirection == LayoutDirection.Ltr) {
                    AlignmentCompanion.arrangeCenter(size, widths, positions, false);
                } else {
                    AlignmentCompanion.arrangeCenter(size, widths, positions, true);
                }
                break;
            case 13:
                if (layoutDirection == LayoutDirection.Ltr) {
                    AlignmentCompanion.arrangeSpaceBetween(size, widths, positions, false);
                } else {
                    AlignmentCompanion.arrangeSpaceBetween(size, widths, positions, true);
                }
                break;
            default:
                if (layoutDirection == LayoutDirection.Ltr) {
                    AlignmentCompanion.arrangeSpaceEvenly(size, widths, positions, false);
                } else {
                    AlignmentCompanion.arrangeSpaceEvenly(size, widths, positions, true);
                }
                break;
        }
    }

    @Override
    public boolean isLoggable(int level) {
        return Log.isLoggable("Paging", level);
    }

    @Override
    public void applyEmpty(ProxiedAddress address, CallResponse response) {
    }

    @Override
    public long toTime(float seconds) {
        return 0;
    }

    @Override
    public void arrangeVertical(Density state, int height, int[] heights, int[] positions) {
        // The vertical axis has no layout direction, so the positions are never mirrored.
        switch (kind) {
            case 12:
                AlignmentCompanion.arrangeCenter(height, heights, positions, false);
                break;
            case 13:
                AlignmentCompanion.arrangeSpaceBetween(height, heights, positions, false);
                break;
            default:
                AlignmentCompanion.arrangeSpaceEvenly(height, heights, positions, false);
                break;
        }
    }

    public static final PagingPlatform DEFAULT = new PagingPlatform(((byte)0));

    @Override
    public Task then(Object task) {
        // A null bundle passes through as a null result. A bundle carrying the "google.messenger"
        // key also gives a null result; any other bundle is returned unchanged.
        Bundle bundle = (Bundle) task;
        int version = MessengerRpc.version;
        boolean fromMessenger = (bundle != null && bundle.containsKey("google.messenger"));

        return Tasks.forResult(fromMessenger ? null : bundle);
    }

    @Override
    public void logDebug(int level, String message) {
        // Only Log.VERBOSE (2) and Log.DEBUG (3) are written. Every other level goes to fail.
        switch (level) {
            case Log.VERBOSE:
                Log.v("Paging", message, null);
                break;
            case Log.DEBUG:
                Log.d("Paging", message, null);
                break;
            default:
                AlignmentBias.fail(StringConcat.concat(level, "debug level ", " is requested but Paging only supports default logging for level 2 (DEBUG) or level 3 (VERBOSE)"));
                break;
        }
    }

    /**
     * Linear scan that returns the first entry with an equal id. When nothing matches,
     * noSuchElement is called; the trailing null is reached only if that call returns.
     */
    public static AvalancheWarningLevel findById(int id) {
        EnumEntryList entries = AvalancheWarningLevel.entries;
        EntryIterator iterator = IterationHelpers.iterator(entries, entries);
        while (iterator.hasNext()) {
            AvalancheWarningLevel level = (AvalancheWarningLevel) iterator.next();
            if (level.id == id) {
                return level;
            }
        }
        CollectionErrors.noSuchElement("Collection contains no element matching the predicate.");
        return null;
    }

    @Override
    public InsetsProvider applyInsets(View view, InsetsProvider initialPadding, PaddingParams padding) {
        // The bottom inset is added to the existing bottom padding, and top is left as it is. The
        // padding object is mutated, so repeated calls keep adding the insets.
        padding.bottom = padding.bottom + initialPadding.bottomInset();
        boolean isRtl = (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
        int paddingStart = initialPadding.leftInset();
        int paddingEnd = initialPadding.rightInset();

        // The left and right insets map to start and end by direction. For example, with left 10
        // and right 20 in RTL, start grows by 20 and end by 10.
        padding.start += (isRtl) ? paddingEnd : paddingStart;
        padding.end += (isRtl) ? paddingStart : paddingEnd;
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
        return initialPadding;
    }

    @Override
    public float lerp(float start, float stop) {
        return 0;
    }

    public List createSingleExecutorList(Executor backgroundExecutor) {
        return Collections.singletonList(new SingleThreadExecutorAdapter(backgroundExecutor, (byte) 2));
    }

    public List createEmptyList() {
        return Collections.EMPTY_LIST;
    }

    /**
     * Each long packs two floats: the raw bits of the first go in the high 32 bits and the second
     * in the low 32. Both second values are 0f. Flag bit 4 makes height infinite and flag bit 2
     * zeroes width, and they are applied before packing.
     */
    public static LinearGradientShader createWithBounds(List colors, float width, float height, int gradientType) {
        if ((gradientType & 4) != 0) height = Float.POSITIVE_INFINITY;
        if ((gradientType & 2) != 0) width = 0.0f;

        long size = (long)Float.floatToRawIntBits(height) << 32 |
                (long)Float.floatToRawIntBits(0f) & 0xFFFFFFFFL;
        long offset = (long)Float.floatToRawIntBits(width) << 32 |
                (long)Float.floatToRawIntBits(0f) & 0xFFFFFFFFL;

        return new LinearGradientShader(
                colors,
                null,
                offset,
                size
        );
    }

    /**
     * The first float of both packed values is fixed at 0. Only the low halves vary: flag bit 2
     * zeroes startOffset and flag bit 4 makes endOffset infinite.
     */
    public static LinearGradientShader createWithOffsets(List colors, float startOffset, float endOffset, int gradientType) {
        float width = 0.0f;
        if ((gradientType & 2) != 0) startOffset = 0.0f;
        if ((gradientType & 4) != 0) endOffset = Float.POSITIVE_INFINITY;

        long offset = (long)Float.floatToRawIntBits(width) << 32 |
                (long)Float.floatToRawIntBits(startOffset) & 0xFFFFFFFFL;
        long size = (long)Float.floatToRawIntBits(width) << 32 |
                (long)Float.floatToRawIntBits(endOffset) & 0xFFFFFFFFL;

        return new LinearGradientShader(
                colors,
                null,
                offset,
                size
        );
    }

    @Override
    public float interpolateLong(long startValue, float factor) {
        return 0;
    }

    @Override
    public float interpolateTriple(long a, float b, float c) {
        return 0;
    }

    @Override
    public float getBaselineOffset() {
        // Every kind returns 0.
        switch (kind) {
            case 13:
                return 0;
            default:
            case 12:
                return 0;
        }
    }

    /**
     * Each pair holds a Number position first and a ColorLongs colour second; other types throw
     * ClassCastException. Colours and positions come out in the same order and length, and the
     * packed values run from (0, 0) to (0, +infinity).
     */
    public static LinearGradientShader createFromPairs(Pair[] stops) {
        Pair[] copy = Arrays.copyOf(stops, stops.length);

        long offset = (long)Float.floatToRawIntBits(0f) << 32 |
                (long)Float.floatToRawIntBits(0f) & 0xFFFFFFFFL;
        long size = (long)Float.floatToRawIntBits(0f) << 32 |
                (long)Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xFFFFFFFFL;

        ArrayList colors = new ArrayList<>(copy.length);
        for (Pair stop : copy) {
            ColorLongs color = (ColorLongs) stop.second;
            long value = color.value;
            colors.add(color);
        }
        ArrayList positions = new ArrayList<>(copy.length);
        for (Pair stop : copy) {
            positions.add(Float.valueOf(((Number) stop.first).floatValue()));
        }

        return new LinearGradientShader(
                colors,
                positions,
                offset,
                size
        );
    }

    @Override
    public float current() {
        return 0;
    }

    @Override
    public MessageInfo messageInfoFor(Class messageType) {
        // Only kind 0 supports this; every other kind throws. The info comes from the default
        // instance through dynamicMethod(3), and a failure there is rethrown with the class name.
        switch (kind) {
            case 0:
                {
                    MessageInfo info = null;
                    if (GeneratedMessageBase2.class.isAssignableFrom(messageType)) {
                        try {
                            Class generatedMessageClass = messageType.asSubclass(GeneratedMessageBase2.class);

                            info = (MessageInfo) GeneratedMessageBase2.getDefaultInstance(generatedMessageClass).dynamicMethod(3);
                        } catch (Exception e) {
                            ErrorHelper.rethrow("Unable to get message info for " + messageType.getName(), e);
                        }
                    } else {
                        AlignmentBias.fail("Unsupported message type: " + messageType.getName());
                    }
                    return info;
                }
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }

    @Override
    public boolean isMessageType(Class clazz) {
        // True only for kind 0 and only for subclasses of GeneratedMessageBase2, matching the
        // types messageInfoFor accepts.
        switch (kind) {
            case 0:
                return GeneratedMessageBase2.class.isAssignableFrom(clazz);
            default:
                return false;
        }
    }

    public static final PagingPlatform ALTERNATE = new PagingPlatform(((byte)2));
    

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        // Matches by class name against the package prefix shown, so subclasses outside that
        // package never match.
        return kotlin.text.StringsKt.startsWith(sslSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public SocketAdapter2 buildTrustManager(SSLSocket sslSocket) throws NoSuchMethodException {
        Class originalClass;
        Class socketClass = originalClass = sslSocket.getClass();
        // Walks up the superclass chain by simple name. If the chain ends without a match,
        // failWith is called, and the null is reached only if that call returns.
        while (!socketClass.getSimpleName().equals("OpenSSLSocketImpl")) {
            socketClass = socketClass.getSuperclass();
            if (socketClass == null) {
                ErrorReporter.failWith(originalClass, "No OpenSSLSocketImpl superclass of socket of type ");
                return null;
            }
        }

        return new OpenSslSocketAdapter(socketClass);
    }

    @Override
    public boolean isOddIndex(int item) {
        // Java keeps the sign in %, so a negative odd item gives -1 and returns false. For
        // example, -3 % 2 == -1.
        return item % 2 == 1;
    }

    @Override
    public String toString() {
        // Kind 14 has a name here, but measure and arrangeVertical reach SpaceEvenly through their
        // default branch.
        switch (kind) {
            case 12:
                return "Arrangement#Center";
            case 13:
                return "Arrangement#SpaceBetween";
            case 14:
                return "Arrangement#SpaceEvenly";
            case 27:
                return "Mod2 Boundary Node Rule";
            default:
                return super.toString();
        }
    }

    public PagingPlatform(byte kind) {
        this.kind = kind;
    }

}
