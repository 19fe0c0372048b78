/*
 * Persists a tracking status as JSON bytes. writeTo maps an active, paused or idle status onto a
 * ChartsConfig subtype and encodes it, and readFrom decodes the bytes and converts them back with
 * toStatus. Before anything is stored, the default value is the idle status.
 */
package unnamed

import java.io.FileInputStream
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

public class SettingsSerializer : Serializer {

    /**
     * The builder settings come from MergedFunction1(5) and only affect decoding in readFrom.
     */
    public val json: Json = Json(builderAction = MergedFunction1(5) as (JsonBuilder.() -> Unit))

    public override fun getDefaultValue(): Any {
        return IdleStatus
    }

    // Writes with the default Json; reading uses the configured instance.
    public override fun writeTo(o: Any, output: Sink2, save: ContinuationCallback2): Any? {
        val status = o as TrackingStatus
        val json = Json.Default
        // The when covers all three status kinds: active and paused keep their trackBackupId, and
        // idle stores no id.
        val state: ChartsConfig = when (status) {
            is ActiveStatus -> ActiveBackupState(status.trackBackupId)
            is PausedStatus -> PausedState(status.trackBackupId)
            IdleStatus -> PrivateState
        }
        // encodeToByteArray writes the JSON text as UTF-8 bytes.
        output.write(json.encodeToString(ChartsConfig.serializer(), state).encodeToByteArray())
        return Unit
    }

    @Throws(SettingsReadException::class)
    public override fun readFrom(stream: FileInputStream): Any {
        try {
            val text = stream.readBytes().decodeToString()
            return this.json.decodeFromString(ChartsConfig.serializer(), text).toStatus()
        } catch (exc: dvg) {
            throw SettingsReadException("Unable to read Settings", exc)
        }
    }
}
