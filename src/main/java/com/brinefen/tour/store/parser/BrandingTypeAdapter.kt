/*
 * Converts a Branding to and from a flat JSON object whose top-level keys hold both the timing
 * settings and the fields of two optional images. Deserializing builds each nested image only when
 * its required keys are present. Serializing writes those same keys back at the top level, so both
 * directions share one key set. A JSON null gives a null Branding on input and JsonNull on output.
 */
package com.brinefen.tour.store.parser

import jsonutils.getInt
import jsonutils.getString
import com.brinefen.tour.store.model.Branding
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class BrandingTypeAdapter : JsonDeserializer<Branding?>, JsonSerializer<Branding?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext,
    ): Branding? {
        return json?.let {
            if (!it.isJsonObject) throw JsonParseException("Branding element was no Object")

            val data = it.asJsonObject

            val id = data.getString("ID")
            // Missing interval and timeout values default to 0 instead of failing the parse.
            val adInterval = data.getInt("AdInterval") ?: 0
            val adViewTimeout = data.getInt("AdViewTimeout") ?: 0
            val startScreenTimeout = data.getInt("StartScreenTimeout") ?: 0

            val backgroundImage = data.getString("BackgroundImage")
            // TargetUrlStart is looked up only when BackgroundImage exists. An interstitial needs
            // both, while its tracking URL and status bar color stay optional, so
            // {"BackgroundImage":"a.png"} alone yields no interstitial.
            val targetUrlStart = backgroundImage?.let { data.getString("TargetUrlStart") }
            val interstitialAdImage =
                if (backgroundImage == null || targetUrlStart == null) null else Branding.InterstitialAdImage(
                    backgroundImage = backgroundImage,
                    targetUrlStart = targetUrlStart,
                    trackingUrlStart = data.getString("TrackingUrlStart"),
                    statusBarColor = data.getString("StatusbarColor")
                )

            val contentImage = data.getString("ContentImage")?.let { contentImage ->
                val targetUrlContent = data.getString("TargetUrlContent") ?: return@let null
                val trackingUrlContent = data.getString("TrackingUrlContent")
                Branding.ContentImage(
                    contentImage = contentImage,
                    targetUrlContent = targetUrlContent,
                    trackingUrlContent = trackingUrlContent
                )
            }

            return@let Branding(
                id = id,
                adInterval = adInterval,
                adViewTimeout = adViewTimeout,
                startScreenTimeout = startScreenTimeout,
                interstitialAdImage = interstitialAdImage,
                contentImage = contentImage,
            )
        }
    }

    override fun serialize(
        src: Branding?,
        typeOfSrc: Type?,
        context: JsonSerializationContext,
    ): JsonElement {
        return if (src == null) {
            JsonNull.INSTANCE
        } else {
            val json = JsonObject()
            // ID is left out when null, while the three numbers are always written.
            src.id?.let { json.addProperty("ID", it) }
            json.addProperty("AdInterval", src.adInterval)
            json.addProperty("AdViewTimeout", src.adViewTimeout)
            json.addProperty("StartScreenTimeout", src.startScreenTimeout)

            // Image fields go back as top-level keys matching what deserialize reads. Gson's
            // addProperty stores a null string as JSON null, so an absent tracking URL or color
            // becomes an explicit null entry.
            src.interstitialAdImage?.let {
                json.addProperty("BackgroundImage", it.backgroundImage)
                json.addProperty("TargetUrlStart", it.targetUrlStart)
                json.addProperty("TrackingUrlStart", it.trackingUrlStart)
                json.addProperty("StatusbarColor", it.statusBarColor)
            }

            src.contentImage?.let {
                json.addProperty("ContentImage", it.contentImage)
                json.addProperty("TargetUrlContent", it.targetUrlContent)
                json.addProperty("TrackingUrlContent", it.trackingUrlContent)
            }

            json
        }
    }
}
