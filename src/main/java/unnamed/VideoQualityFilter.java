/*
 * Wraps another EncoderProfilesProvider and hides profiles that the delegate has but that
 * video-quality quirks reject for this camera. hasProfile maps the profile number to a
 * VideoQuality through qualityMap and checks each VideoQualityQuirk found in quirks. getAll
 * returns the delegate's profiles only when hasProfile passes, and null otherwise.
 */
package unnamed;

import androidx.camera.core.impl.EncoderProfilesProxy;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.camera.core.internal.compat.quirk.SurfaceProcessingQuirk;
import androidx.camera.video.internal.compat.quirk.VideoQualityQuirk;

import java.util.HashMap;
import java.util.Iterator;

public final class VideoQualityFilter implements EncoderProfilesProvider {
    public static final HashMap qualityMap;
    public final EncoderProfilesProvider delegate;
    public final w72 cameraInfo;
    public final PathBuilder quirks;

    static {
        HashMap hashMap = new HashMap();
        qualityMap = hashMap;
        hashMap.put(1, VideoQuality.HIGHEST);
        hashMap.put(8, VideoQuality.UHD);
        hashMap.put(6, VideoQuality.FHD);
        hashMap.put(5, VideoQuality.HD);
        hashMap.put(4, VideoQuality.SD);
        hashMap.put(0, VideoQuality.LOWEST);
    }

    public VideoQualityFilter(PathBuilder pathBuilder, w72 cameraInfo, EncoderProfilesProvider encoderProfilesProvider) {
        this.delegate = encoderProfilesProvider;
        this.cameraInfo = cameraInfo;
        this.quirks = pathBuilder;
    }

    @Override
    public final boolean hasProfile(int i) {
        if (!this.delegate.hasProfile(i)) {
            return false;
        }
        VideoQuality videoQuality = (VideoQuality) qualityMap.get(i);
        // Numbers absent from qualityMap, such as 2, skip the quirk checks and take the delegate's
        // answer.
        if (videoQuality == null) {
            return true;
        }
        Iterator it = this.quirks.findAll(VideoQualityQuirk.class).iterator();
        while (it.hasNext()) {
            VideoQualityQuirk videoQualityQuirk = (VideoQualityQuirk) it.next();
            // A matching quirk vetoes the quality unless it is a SurfaceProcessingQuirk whose d()
            // returns true. A single matching plain quirk therefore gives false even when the
            // other quirks allow the quality.
            if (videoQualityQuirk != null && videoQualityQuirk.c(this.cameraInfo, videoQuality)) {
                if (!(videoQualityQuirk instanceof SurfaceProcessingQuirk)) {
                    return false;
                }
                if (!((SurfaceProcessingQuirk) videoQualityQuirk).d()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final EncoderProfilesProxy getAll(int i) {
        // Gating on hasProfile keeps getAll consistent with what hasProfile reports.
        if (hasProfile(i)) {
            return this.delegate.getAll(i);
        }
        return null;
    }
}
