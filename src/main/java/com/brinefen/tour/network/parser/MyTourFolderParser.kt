/*
 * Serializes a folder to JSON: a null folder becomes JsonNull, otherwise an object carrying a
 * fixed reference string and the name.
 */
package com.brinefen.tour.network.parser

import com.brinefen.tour.store.model.MyTourFolder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class MyTourFolderParser : JsonSerializer<MyTourFolder> {
    override fun serialize(src: MyTourFolder?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        if (src == null)
            return JsonNull.INSTANCE

        val folder = JsonObject()
        // Only positive ids are written, so a folder with id 0, for example, is sent without
        // id_folder.
        if (src.id > 0) {
            folder.addProperty("id_folder", src.id)
        }
        folder.addProperty("reference", "mybergfex.touren")
        folder.addProperty("Name", src.name)
        return folder
    }
}
