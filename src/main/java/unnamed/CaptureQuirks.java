/*
 * Reduces camera quirk lookups to two booleans chosen by a variant byte. Variant 2 takes
 * autoFlashCaptureUnsafe from any CaptureIntentPreviewQuirk whose a() is true and takes
 * snapshotCaptureUnsafe from the presence of ImageCaptureFailedForVideoSnapshotQuirk. Every other
 * variant reads ImageCaptureFailWithAutoFlashQuirk from the given quirks and
 * CrashWhenTakingPhotoWithAutoFlashAEModeQuirk from QuirkRegistry.shared rather than from the
 * argument.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.internal.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;

import java.util.Iterator;

public final class CaptureQuirks {
    public final boolean snapshotCaptureUnsafe;
    public final boolean autoFlashCaptureUnsafe;

    public CaptureQuirks(final PathBuilder quirks, final byte variant) {
        switch (variant) {
            case 2:
                boolean found = false;
                // The loop stops at the first matching instance; an empty result leaves the flag
                // false.
                final Iterator iterator = quirks.getAll(CaptureIntentPreviewQuirk.class).iterator();
                while (iterator.hasNext()) {
                    if (((CaptureIntentPreviewQuirk) iterator.next()).a()) {
                        found = true;
                        break;
                    }
                }
                this.autoFlashCaptureUnsafe = found;
                this.snapshotCaptureUnsafe = quirks.contains(ImageCaptureFailedForVideoSnapshotQuirk.class);
                return;
            default:
                this.autoFlashCaptureUnsafe = quirks.contains(ImageCaptureFailWithAutoFlashQuirk.class);
                this.snapshotCaptureUnsafe = QuirkRegistry.shared.get(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null;
        }
    }

    /**
     * Sets both flags directly, with no quirk lookup.
     */
    public CaptureQuirks(final boolean autoFlashCaptureUnsafe, final boolean snapshotCaptureUnsafe) {
        this.autoFlashCaptureUnsafe = autoFlashCaptureUnsafe;
        this.snapshotCaptureUnsafe = snapshotCaptureUnsafe;
    }
}
