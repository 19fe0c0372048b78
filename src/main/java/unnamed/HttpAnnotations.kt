package unnamed

/**
 * Names that the API interfaces use for Retrofit's annotations.
 */
typealias HttpGet = retrofit2.http.GET
typealias GetRequest = retrofit2.http.GET
typealias HrefChecker = retrofit2.http.GET
typealias HttpPost = retrofit2.http.POST
typealias HttpPut = retrofit2.http.PUT
typealias HttpUpdate = retrofit2.http.PATCH
typealias HttpDelete = retrofit2.http.DELETE
typealias PathParam = retrofit2.http.Path
typealias QueryParam = retrofit2.http.Query
typealias RequestParam = retrofit2.http.Query
typealias JsonBody = retrofit2.http.Body
typealias MultipartForm = retrofit2.http.Multipart
typealias FormPart = retrofit2.http.Part
typealias DynamicUrl = retrofit2.http.Url
typealias HeaderParam = retrofit2.http.Header
typealias RequestHeaders = retrofit2.http.Headers
