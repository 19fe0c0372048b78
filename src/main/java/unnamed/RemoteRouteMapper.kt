/*
 * Backs RoutePageSource with UploadApi.fetchRoutes, passing the page number straight through.
 */
package unnamed

/** Loads one page of routes and maps the DTOs to entities. */
class RemoteRouteMapper(
    val api: UploadApi,
) : RoutePageSource {
    /**
     * A failed fetch stays a failure; on success, null route entries are dropped and each
     * remaining DTO is copied field by field, taking the activity id and uuid from its nested
     * fitnessActivity.
     */
    override suspend fun loadPage(page: Int): Result<List<RouteEntity>> =
        api.fetchRoutes(page).map { resp ->
            resp.routes.filterNotNull().map { r ->
                RouteEntity(
                    id = r.id,
                    name = r.name,
                    distance = r.distance,
                    creationDate = r.creationDate,
                    distanceOrigin = r.distanceOrigin,
                    imageUrl = r.imageUrl,
                    fitnessActivityId = r.fitnessActivity.id,
                    fitnessActivityUuid = r.fitnessActivity.uuid,
                )
            }
        }
}
