/*
 * Converts FavoriteReference to and from a bare string, so serialized payloads carry its raw value
 * instead of an object.
 */
package com.brinefen.tour.favorites.impl.db.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

private typealias RoomReference = FavoriteReference

object FavoriteReferenceSerializer : KSerializer<RoomReference> {
    /**
     * Declaring a primitive string descriptor makes formats encode the reference as a single
     * value.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("FavoriteReference", PrimitiveKind.STRING)
    /**
     * Parsing is delegated to favoriteEntryTypeFrom, so the result for an unknown string depends
     * on that function.
     */
    override fun deserialize(decoder: Decoder): RoomReference = RoomReference.favoriteEntryTypeFrom(decoder.decodeString())
    /**
     * Writes rawValue; round-tripping holds only if favoriteEntryTypeFrom maps each rawValue back
     * to its own reference.
     */
    override fun serialize(encoder: Encoder, value: RoomReference) = encoder.encodeString(value.rawValue)
}
