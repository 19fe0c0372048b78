package unnamed

/** Gson's JSON null: marks a feature property that holds no value. */
typealias PropertyPlaceholder = com.google.gson.JsonNull
