package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.util.Size;
import android.view.Display;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;

import java.util.Locale;

/** A provider that could get the preview size which fulfills all quirks related with the size. */
public final class PreviewSizeProvider {
    /** The max resolution for camera preview. */
    public static final Size MAX_PREVIEW_SIZE = new Size(1920, 1080);

    /** The small display size used to check with small display quirk */
    public static final Size SMALL_DISPLAY_SIZE = new Size(320, 240);

    /** The default preview size is 640x480 */
    public static final Size DEFAULT_PREVIEW_SIZE = new Size(640, 480);

    // Holders of the size related quirks.
    public final ExtraCroppingPreviewQuirks mExtraCroppingQuirks = new ExtraCroppingPreviewQuirks((byte) 9);
    public final SmallDisplaySizeQuirks mSmallDisplaySizeQuirk = new SmallDisplaySizeQuirks((byte) 17);

    public static volatile PreviewSizeProvider sInstance = null;

    // Guards creation of the singleton.
    public static final Object LOCK = new Object();

    public final DisplayManager mDisplayManager;

    /**
     * Only the display service is kept from the context.
     */
    public PreviewSizeProvider(final Context context) {
        mDisplayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
    }

    /**
     * Double-checked locking: the volatile field publishes a fully built instance, so later calls
     * skip LOCK. Only the first caller's context is used; contexts passed later are ignored.
     */
    public static PreviewSizeProvider getInstance(final Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new PreviewSizeProvider(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * A single display is returned whatever its state. With several, the largest by pixel area
     * wins. Null is returned, after reporting, when no display qualifies, including an empty
     * array.
     */
    public final Display getDisplay(final boolean excludeDisabled) {
        final Display[] displays = mDisplayManager.getDisplays();
        if (displays.length == 1) {
            return displays[0];
        } else {
            Display display = findLargestDisplay(displays, excludeDisabled);
            // The second pass runs only when the first one skipped displays that are off.
            if (display == null && excludeDisabled) {
                // Try to find the display even it's disabled.
                display = findLargestDisplay(displays, false);
            }
            if (display != null) {
                return display;
            } else {
                Diagnostics.reportError("No display can be found from the input display manager!");
                return null;
            }
        }
    }

    /**
     * Worked example: a 1080x2400 portrait screen becomes 2400x1080 (2,592,000 pixels), which is
     * above 1920x1080 (2,073,600), so the cap returns 1920x1080.
     */
    public final Size computePreviewSize() {
        final Point screenSize = new Point();
        getDisplay(false).getRealSize(screenSize);
        Size previewSize = new Size(screenSize.x, screenSize.y);
        Size referenceSize = SizeUtils.REFERENCE_SIZE;

        // Workaround for small display size quirk.
        int width = previewSize.getWidth();
        // The comparison is strict, so a display of exactly 320x240 (76,800 pixels) keeps its real
        // size.
        if (previewSize.getHeight() * width
                < SizeUtils.getArea(SMALL_DISPLAY_SIZE)) {
            // The model is upper-cased in Locale.US so the lookup key does not change with the
            // device locale.
            final Size quirkSize = mSmallDisplaySizeQuirk.quirk != null
                    ? (Size) SmallDisplaySizeQuirk.a.get(Build.MODEL.toUpperCase(Locale.US))
                    : null;
            if (quirkSize != null) {
                previewSize = quirkSize;
            } else {
                // If the quirk size can't be found for the current device, then fall back to the
                // default size.
                previewSize = DEFAULT_PREVIEW_SIZE;
            }
        }

        // Always stand for the landscape size to guarantee the aspect ratio of the preview size
        // which is used to calculate the crop rect will always be larger than 1.
        if (previewSize.getHeight() > previewSize.getWidth()) {
            previewSize = new Size(previewSize.getHeight(), previewSize.getWidth());
        }

        // Limit the preview size to the max preview size.
        if (previewSize.getWidth() * previewSize.getHeight()
                > MAX_PREVIEW_SIZE.getWidth() * MAX_PREVIEW_SIZE.getHeight()) {
            // The cap compares areas, not sides: 2560x800 (2,048,000 pixels) passes unchanged
            // although it is wider than 1920.
            previewSize = MAX_PREVIEW_SIZE;
        }

        // If the extra cropping quirk applies and its resolution is larger, that value will be
        // used instead.
        if (mExtraCroppingQuirks.quirk != null) {
            final Size extraCroppingSize = ExtraCroppingQuirk.e(1);

            // This check runs after the cap, so a larger quirk size can exceed MAX_PREVIEW_SIZE.
            // An equal area keeps the computed size.
            if (extraCroppingSize != null
                    && extraCroppingSize.getWidth() * extraCroppingSize.getHeight()
                    > previewSize.getWidth() * previewSize.getHeight()) {
                return extraCroppingSize;
            }
        }

        return previewSize;
    }

    public volatile Size cachedPreviewSize = null;

    /**
     * The cache is unsynchronized, so concurrent first calls may each compute the size, and the
     * last write is kept.
     */
    public final Size getPreviewSize() {
        if (cachedPreviewSize != null) {
            return cachedPreviewSize;
        }
        cachedPreviewSize = computePreviewSize();
        return cachedPreviewSize;
    }

    /**
     * The search starts at -1, so even a zero-area display can be chosen. On a tie the earlier
     * display wins. Null is returned only when every display is skipped or the array is empty.
     */
    public static Display findLargestDisplay(final Display[] displays,
            final boolean excludeDisabled) {
        Display candidateDisplay = null;
        int maxResolution = -1;
        for (Display display : displays) {
            // Only STATE_OFF is excluded; other display states still count.
            if (excludeDisabled && display.getState() == Display.STATE_OFF) {
                continue;
            }
            Point displaySize = new Point();
            display.getRealSize(displaySize);
            int resolution = displaySize.x * displaySize.y;
            if (resolution > maxResolution) {
                maxResolution = resolution;
                candidateDisplay = display;
            }
        }
        return candidateDisplay;
    }
}
