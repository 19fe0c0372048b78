/*
 * Represents an HTTP request built from an AppDataHub builder, whose context, store, cache,
 * delegate and listeners fields become url, method, headers, body and tags. newBuilder copies
 * these back, so a changed request can be derived from an existing one. The cache policy is parsed
 * from the headers on first access and then reused. toString prints the method, url, headers with
 * sensitive values masked, and non-empty tags.
 */
package unnamed

public class HttpRequest {

  public val url: RequestUrl
  public val method: String
  public val headers: HeaderList
  public val body: RequestPayload?
  public val tags: SqlExecutor

  public val cacheControl: CachePolicy
    get() {
      // The parsed policy is stored in cachedCacheControl, so later reads skip parsing.
      return cachedCacheControl ?: CachePolicyParser.parse(headers).also { cachedCacheControl = it }
    }

  private var cachedCacheControl: CachePolicy? = null

  public constructor(builder: AppDataHub) {
    // A null context fails here with IllegalStateException("url == null"); a null cache fails on
    // the next line with NullPointerException.
    url = checkNotNull(builder.context) { "url == null" }
    method = builder.store
    headers = HeaderConversions.build(builder.cache!!)
    body = builder.delegate
    tags = builder.listeners
  }

    public   fun newBuilder()              : AppDataHub           {
    val builder = AppDataHub()
    builder.context = url
    builder.store = method
    builder.delegate = body
    builder.listeners = tags
    builder.cache = HeaderConversions.toBuilder(headers)
    return builder }

    public   override fun toString         ():String        { val prefix ="Request{method="
    val stringBuilder:StringBuilder = StringBuilder(32).append(prefix)
    stringBuilder.append(method)
    stringBuilder.append(", url=")
    stringBuilder.append(url)
    var index: Int
    var header: Pair<kotlin.String,kotlin.String>
    var name: kotlin.String
    var value : kotlin.String
    if (headers.size != 0) {
      stringBuilder.append(", headers=[")
      index = 0
      for (entry in headers) {
        header = entry
         name          = header.component1  ()
        value =(header.component2())
val headerName = name
// Adds a separator before every header except the first, giving "a:1, b:2".
if(index   >     0) {stringBuilder.append(", ") }
stringBuilder.append(headerName)
        stringBuilder.append(':')
// Values of sensitive headers are masked
val shownValue       =if(HeaderRedaction.isSensitive(headerName)) {"██"}else{value}
stringBuilder.append(shownValue)
        index ++
      }
      stringBuilder.append(']')
    }
    // Tags are left out of the output when they equal NoTags.
    if (tags != NoTags) {

      stringBuilder.append(", tags=").append(tags) }

    return stringBuilder.append('}').toString() }}
