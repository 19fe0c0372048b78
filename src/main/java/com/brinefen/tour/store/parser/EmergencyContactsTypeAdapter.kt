/*
 * Converts emergency contacts between a model and JSON objects that map contact names to numbers.
 * The model holds international contacts plus per-country contact lists. Deserializing accepts
 * either capitalization of the International and Countries keys and runs every name-to-number
 * object through parseContacts, which drops incomplete entries. Serializing writes "International"
 * and "countries", two spellings the reader accepts. A JSON null maps to a null model and back to
 * JsonNull.
 */
package com.brinefen.tour.store.parser

import com.brinefen.tour.store.model.EmergencyContacts
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import logging.Logger

class EmergencyContactsTypeAdapter : JsonDeserializer<EmergencyContacts?>,
    JsonSerializer<EmergencyContacts?> {

    // Each entry of the object is a contact name mapped to its number; incomplete entries are skipped
    private fun parseContacts(obj: JsonObject): ArrayList<EmergencyContacts.Contact>? {
        // The result holds only complete contacts, so an object whose entries are all invalid
        // gives an empty list rather than null.
        val internationalObject = obj.entrySet() ?: return null

        return internationalObject.map { entry ->
            val name = entry.key?.takeIf { it.isNotEmpty() }
            val number = entry.value?.asString?.takeIf { it.isNotEmpty() }

            if (name != null && number != null) {
                EmergencyContacts.Contact(name, number)
            } else {
                // Invalid entries are logged one by one before being filtered out; for example,
                // {"Police":"112","":"113"} yields only Police.
                Logger.log("Invalid object for contact $entry")
                null
            }
        }.filterNotNullTo(ArrayList())
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext,
    ): EmergencyContacts? {
        return json?.let {
            if (!it.isJsonObject) throw JsonParseException("EmergencyContacts element was no Object")

            val data = it.asJsonObject

            // The capitalized key is checked first, so when both spellings are present the
            // lowercase one is ignored.
            val internationalObject: JsonObject? = when {
                data.has("International") -> data.getAsJsonObject("International")
                data.has("international") -> data.getAsJsonObject("international")
                else -> null
            }

            // For countries the order is reversed, so the lowercase spelling wins when both exist.
            val countryObjects: JsonObject? = when {
                data.has("countries") -> data.getAsJsonObject("countries")
                data.has("Countries") -> data.getAsJsonObject("Countries")
                else -> null
            }

            // An International whose contacts were all invalid is still created, with an empty
            // list.
            val international: EmergencyContacts.International? =
                internationalObject?.let { parseContacts(it) }?.let { EmergencyContacts.International(it) }

            val countries: EmergencyContacts.Countries? = countryObjects?.entrySet()?.map { entry ->
                val name = entry.key.takeIf { it.isNotEmpty() }
                val contacts = name?.let { parseContacts(entry.value.asJsonObject) }

                // A country is kept only if it has a non-empty name and at least one valid
                // contact. The filtered list, even when empty, is wrapped in Countries whenever a
                // countries object existed.
                if (name != null && contacts != null && contacts.isNotEmpty()) {
                    EmergencyContacts.Countries.Country(name, contacts)
                } else {
                    null
                }
            }?.filterNotNull()
                ?.let { EmergencyContacts.Countries(it) }

            EmergencyContacts(
                international = international,
                countries = countries,
            )
        }
    }

    override fun serialize(
        src: EmergencyContacts?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?,
    ): JsonElement {
        return if (src == null) {
            JsonNull.INSTANCE
        } else {
            val json = JsonObject()

            src.international?.let {
                val international = JsonObject()
                for (contact in it.contacts) {
                    international.addProperty(contact.name, contact.number)
                }
                json.add("International", international)
            }

            src.countries?.let {
                val countries = JsonObject()
                for (country in it.countries) {
                    val contactObject = JsonObject()
                    for (contact in country.contacts) {
                        contactObject.addProperty(contact.name, contact.number)
                    }
                    // Country names become keys, so two countries with the same name leave only
                    // the last one written.
                    countries.add(country.name, contactObject)
                }
                json.add("countries", countries)
            }

            json
        }
    }
}
