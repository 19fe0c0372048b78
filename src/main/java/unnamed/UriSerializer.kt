// Written from its callers (Branding2's Uri fields, BrandingStatusSerializer): a Uri as its string form.
package unnamed

import android.net.Uri
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a Uri as its plain string form and reads it back from that string.
 */
object UriSerializer : KSerializer<Uri> {
    /**
     * The STRING primitive kind makes formats encode the Uri as a bare string rather than as a
     * structure.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("android.net.Uri", PrimitiveKind.STRING)

    /**
     * Round trip: the string written by serialize is turned back into a Uri here with Uri.parse.
     */
    override fun deserialize(decoder: Decoder): Uri = Uri.parse(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: Uri) {
        // toString gives the Uri's full encoded string.
        encoder.encodeString(value.toString())
    }
}
