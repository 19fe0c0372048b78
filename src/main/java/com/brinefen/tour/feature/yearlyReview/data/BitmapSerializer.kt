/*
 * Lets kotlinx.serialization store an Android Bitmap by compressing it to PNG bytes and writing
 * them through the built-in byte-array serializer. Reading runs the same path in reverse: the byte
 * array is decoded and handed to BitmapFactory.
 */
package com.brinefen.tour.feature.yearlyReview.data

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.ByteArrayOutputStream

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BitmapSerializer : KSerializer<Bitmap> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Bitmap", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Bitmap {
        val byteArray = decoder.decodeSerializableValue(ByteArraySerializer())
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }

    override fun serialize(encoder: Encoder, value: Bitmap) {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument of 100 is ignored and the pixels survive the
        // round trip.
        value.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        // Using ByteArraySerializer on both sides keeps serialize and deserialize symmetric; in
        // JSON the bytes appear as an array of numbers.
        encoder.encodeSerializableValue(ByteArraySerializer(), byteArray)
    }
}
