package unnamed

import androidx.lifecycle.coroutineScope
import android.database.Cursor
import android.graphics.Paint
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object HeadersCacheControl {

    @JvmStatic
    fun Cursor.cursorToEvent(): RecomEventDb? {
      val rowIdIndex = getColumnIndex("rowId")
      val id = if (isNull(rowIdIndex)) null else getString(rowIdIndex)
      val productIdIndex = getColumnIndex("productId")
      val productId = if (isNull(productIdIndex)) null else getString(productIdIndex)
      val occurredIndex = getColumnIndex("occurred")
      val occurred = if (isNull(occurredIndex)) null else getString(occurredIndex)
      val eventTypeIndex = getColumnIndex("eventType")
      val eventTypeName = if (isNull(eventTypeIndex)) null else getString(eventTypeIndex)
      // Any event type name other than the two listed, including a null column, leaves eType null,
      // which goes into the check below.
      val eType = when (eventTypeName) {
        "IMPRESSIONS" -> RecomEventType.IMPRESSIONS
        "CLICKS" -> RecomEventType.CLICKS
        else -> null
      }
      // When the check fails the whole row yields null rather than a partial event; id alone may
      // stay null.
      return if (NullChecks.allNotNull(eType, occurred, productId)) {
        RecomEventDb(
          id,
          eType!!,
          occurred!!,
          productId!!,
        )
      } else {
        null
      }
    }

    /**
     * Parses the directives of the 'Cache-Control' and 'Pragma' headers.
     *
     * @param headers The headers to read.
     * @return The parsed cache directives.
     */
    @JvmStatic
    fun obtainHeadersCacheControl(headers: HeaderSet): CacheDirectives {
      var noCache = false
      var noStore = false
      // Numeric fields stay -1 when their directive never appears; a repeated directive overwrites
      // the earlier value, so the last one wins.
      var maxAgeSeconds = -1
      var sMaxAgeSeconds = -1
      var isPrivate = false
      var isPublic = false
      var mustRevalidate = false
      var maxStaleSeconds = -1
      var minFreshSeconds = -1
      var onlyIfCached = false
      var noTransform = false
      var immutable = false

      var canUseHeaderValue = true
      var headerValue: String? = null

      var i = 0
      val size = headers.size
      while (i < size) {
        val name = HeaderAccess.nameAt(headers, i)
        val value = HeaderAccess.valueAt(headers, i)

        if (name.equals("Cache-Control", ignoreCase = true)) {
          if (headerValue != null) {
            // Multiple cache-control headers means we can't use the raw value.
            canUseHeaderValue = false
          } else {
            headerValue = value
          }
        } else if (name.equals("Pragma", ignoreCase = true)) {
          // A Pragma header also rules out the raw value.
          canUseHeaderValue = false
        } else {
          // Not a cache-related header.
          i++
          continue
        }

        var pos = 0
        // Example, "max-age=60, private": the token "max-age" stops at '=', the parameter "60"
        // stops at ','. The next pass reads an empty token at ',' that matches nothing, and then
        // "private".
        while (pos < value.length) {
          val tokenStart = pos
          while (pos < value.length && !"=,;".contains(value[pos], ignoreCase = false)) {
            pos++
          }

          val directive = value.substring(tokenStart, pos).trim()
          val parameter: String?

          if (pos == value.length || value[pos] == ',' || value[pos] == ';') {
            // At the end of the value this moves pos past the length, which ends the loop.
            pos++ // consume ',' or ';' (if necessary)
            parameter = null
          } else {
            pos++ // consume '='
            val emptyBytes = HttpUtil.EMPTY_BYTES
            while (pos < value.length && (value[pos] == ' ' || value[pos] == '\t')) {
              pos++
            }

            if (pos < value.length && value[pos] == '\"') {
              // Quoted string
              pos++ // consume '"' open quote
              val parameterStart = pos
              // A quoted parameter with no closing quote takes the rest of the value. The pos++
              // below then passes the end and stops parsing.
              pos = value.indexOf('"', pos)
              if (pos == -1) pos = value.length
              parameter = value.substring(parameterStart, pos)
              pos++ // consume '"' close quote (if necessary)
            } else {
              // Unquoted string
              val parameterStart = pos
              while (pos < value.length && !",;".contains(value[pos], ignoreCase = false)) {
                pos++
              }
              // The unquoted parameter stops before ',' or ';' and leaves pos there, so the next
              // pass consumes the separator as an empty directive.
              parameter = value.substring(parameterStart, pos).trim()
            }
          }

          when {
            "no-cache".equals(directive, ignoreCase = true) -> {
              noCache = true
            }

            "no-store".equals(directive, ignoreCase = true) -> {
              noStore = true
            }

            "max-age".equals(directive, ignoreCase = true) -> {
              maxAgeSeconds = HttpUtil.parseSeconds(-1, parameter)
            }

            "s-maxage".equals(directive, ignoreCase = true) -> {
              sMaxAgeSeconds = HttpUtil.parseSeconds(-1, parameter)
            }

            "private".equals(directive, ignoreCase = true) -> {
              isPrivate = true
            }

            "public".equals(directive, ignoreCase = true) -> {
              isPublic = true
            }

            "must-revalidate".equals(directive, ignoreCase = true) -> {
              mustRevalidate = true
            }

            "max-stale".equals(directive, ignoreCase = true) -> {
              maxStaleSeconds = HttpUtil.parseSeconds(Int.MAX_VALUE, parameter)
            }

            "min-fresh".equals(directive, ignoreCase = true) -> {
              minFreshSeconds = HttpUtil.parseSeconds(-1, parameter)
            }

            "only-if-cached".equals(directive, ignoreCase = true) -> {
              onlyIfCached = true
            }

            "no-transform".equals(directive, ignoreCase = true) -> {
              noTransform = true
            }

            "immutable".equals(directive, ignoreCase = true) -> {
              immutable = true
            }
          }
        }
        // Cache headers advance here, since the non-cache branch above already advanced and
        // continued.
        i++
      }

      return CacheDirectives(
        noCache = noCache,
        noStore = noStore,
        maxAgeSeconds = maxAgeSeconds,
        sMaxAgeSeconds = sMaxAgeSeconds,
        isPrivate = isPrivate,
        isPublic = isPublic,
        mustRevalidate = mustRevalidate,
        maxStaleSeconds = maxStaleSeconds,
        minFreshSeconds = minFreshSeconds,
        onlyIfCached = onlyIfCached,
        noTransform = noTransform,
        immutable = immutable,
        headerValue = if (canUseHeaderValue) headerValue else null,
      )
    }
}
