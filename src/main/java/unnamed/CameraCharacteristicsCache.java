/*
 * Caches camera characteristic lookups for one camera id and builds its stream configuration
 * wrapper on first use. Reads go through a reader chosen by SDK level, with 28 and up using the
 * API 28 variant, and that reader's target holds the CameraCharacteristics. getCharacteristic
 * keeps non-null values under the instance lock, and getStreamConfigMap builds on it.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;

import java.util.HashMap;

public final class CameraCharacteristicsCache {
    public final HashMap cache = new HashMap();
    public final String cameraId;
    public final CharacteristicsApi characteristicsReader;
    public TypedHolder2 streamConfigs = null;

    public CameraCharacteristicsCache(CameraCharacteristics cameraCharacteristics, String str) {
        if (Build.VERSION.SDK_INT >= 28) {
            this.characteristicsReader = new CharacteristicsApi28(cameraCharacteristics, (byte) 3);
        } else {
            this.characteristicsReader = new CharacteristicsApi(cameraCharacteristics, (byte) 3);
        }
        this.cameraId = str;
    }

    public final Object getCharacteristic(CameraCharacteristics.Key key) {
        // Sensor orientation is always read fresh and never enters the cache.
        if (key.equals(CameraCharacteristics.SENSOR_ORIENTATION)) {
            return ((CameraCharacteristics) this.characteristicsReader.target).get(key);
        }
        synchronized (this) {
            Object obj = this.cache.get(key);
            if (obj == null) {
                Object obj2 = ((CameraCharacteristics) this.characteristicsReader.target).get(key);
                // Null values are not cached, so a key with no value is queried again on every
                // call.
                if (obj2 == null) {
                    return obj2;
                }
                this.cache.put(key, obj2);
                return obj2;
            }
            return obj;
        }
    }

    public final TypedHolder2 getStreamConfigMap() {
        // If any step fails, streamConfigs stays null, so the next call tries again.
        if (this.streamConfigs == null) {
            StreamConfigurationMap streamConfigurationMap = null;
            try {
                streamConfigurationMap = (StreamConfigurationMap) getCharacteristic(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            } catch (NullPointerException e) {
                AlignmentBias.throwIllegalArgumentMessage(e.getMessage());
                return null;
            } catch (AssertionError e2) {
                AlignmentBias.throwIllegalArgumentMessage(e2.getMessage());
                return null;
            }
            if (streamConfigurationMap == null) {
                AlignmentBias.throwIllegalArgumentMessage("StreamConfigurationMap is null!");
                return null;
            }
            TypedHolder3 typedHolder3 = new TypedHolder3(this.cameraId);
            this.streamConfigs = new TypedHolder2(streamConfigurationMap, typedHolder3);
        }
        return this.streamConfigs;
    }

    public final boolean supportsSettingsOverrides() {
        // True only on SDK 34 or later when the overrides array is present and contains the value
        // 1. This query reads the characteristics directly and bypasses the cache.
        if (Build.VERSION.SDK_INT >= 34) {
            CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES;
            int[] iArr = (int[]) ((CameraCharacteristics) this.characteristicsReader.target).get(key);
            if (iArr != null) {
                for (int i : iArr) {
                    if (i == 1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
