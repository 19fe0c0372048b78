package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

// The key is read as "Data" or "data", as the first commit's GetResponseSerializer names it (older answers send "Data").
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class DataResponse<T>(@JsonNames("Data") val data: T)
