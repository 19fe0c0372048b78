/*
 * Supplies a per-location discovery flow and a text summary of personalization values.
 * createSummaryFlow wraps a lambda object in a cold flow. fetchSummary resolves through the
 * fetcher, maps the result with StatsMapper, and renders six fields into one "Discovery" section.
 * A failed resolve is logged, not thrown.
 */
package unnamed

import java.math.BigInteger
import java.security.MessageDigest

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class PersonalizationSummaryProvider(
 val store: LocationCache,
 val settings: DiscoveryApi,
 val fetcher: ValueResolver2,
) : SummaryFlowFactory, SummarySectionProvider {

 override fun createSummaryFlow(latLng: LatLng2): Flow<Any?> =
  flow(FetchDiscoveryLambda(this, latLng, null))

 override suspend fun fetchSummary(request: ExportRequest2): Any? {
  var personalization: Personalization? = null
  val result = fetcher.resolve()
  val e = result.exceptionOrNull()
  if (e == null) personalization = StatsMapper.mapStats(result.getOrThrow())
  else Timber.Forest.w(e, "Unable to get personalization")
  // After a failed resolve, personalization stays null, so every line prints "null".
  return listOf(
   SummarySection(
    "Discovery",
    "personalization.tour-details: ${personalization?.tourDetails}\n" +
      "personalization.tour-favorites: ${personalization?.tourFavorites}\n" +
      "personalization.tour-follows: ${personalization?.tourFollows}\n" +
      "personalization.plannings: ${personalization?.plannings}\n" +
      "personalization.activities: ${personalization?.activities}\n" +
      "personalization.general: ${personalization?.general}\n"
   )
  )
 }

 companion object {
  /**
   * The 16-byte digest is read as a positive BigInteger. toLong keeps only its low 64 bits, so the
   * result can be negative.
   */
  fun md5ToLong(s: String): Long =
   BigInteger(1, MessageDigest.getInstance("MD5").digest(s.toByteArray())).toLong()
 }
}
