package unnamed

/** The JSON field name of a property: Gson's annotation. */
typealias JsonName = com.google.gson.annotations.SerializedName
