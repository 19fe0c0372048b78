package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

// The key is read as "Data" or "data", as the backend's GetResponse reads its own (older answers send "Data").
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class DataResponse<T>(@JsonNames("Data") val data: T)
