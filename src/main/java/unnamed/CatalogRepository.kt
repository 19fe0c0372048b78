/*
 * Exposes tour types keyed by typeId, and the categories used by at least one type, as state flows
 * over repository data. syncCatalog fetches the remote payload, maps it to entities and passes
 * both lists to repository.process.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import timber.log.Timber

class CatalogRepository(
    private val repository: ChunkedProcessor,
    scope: TourScope,
    private val remoteApi: TourFolderApi,
) : FormatterProvider {
    /**
     * Keeps only categories whose id appears among the current types' categoryIds, and stays null
     * until both flows have emitted.
     */
    private val categoriesFlow = combine(
        repository.ioDispatcher,
        repository.scope.map { types -> types.map { it.categoryId }.toSet() },
    ) { categories, usedCategoryIds ->
        categories.filter { it.id in usedCategoryIds }
    }.processIn(scope, Dispatchers2.dispatcher, null)

    /**
     * associateBy keeps the last type when a typeId is repeated.
     */
    override val typesFlow: StateFlow<Map<Long, TourTypeEntity>> =
        repository.scope
            .map { types -> types.associateBy { it.typeId } }
            .processIn(scope, Dispatchers2.dispatcher, emptyMap())

    override val typeMap: Map<Long, TourTypeEntity> get() = typesFlow.value
    /**
     * Returns an empty list while the combined flow has not yet emitted.
     */
    override val categories: List<Category> get() = categoriesFlow.value.orEmpty()

    override suspend fun syncCatalog(): Result<Unit> {
        val payload = remoteApi.getGeneral().getOrElse { return Result.failure(it) }

        val cats = payload.data.categories.map {
            Category(
                id = it.id,
                name = it.name,
                nameAlias = it.nameAlias,
            )
        }
        val types = payload.data.types.map {
            TourTypeEntity(
                typeId = it.typeId,
                categoryId = it.categoryId,
                name = it.name,
                nameAlias = it.nameAlias,
                searchable = it.searchable,
                activity = it.activity,
            )
        }

        // Exceptions thrown by process become a failed Result, and the log line runs only on
        // success.
        return runCatching { repository.process(cats, types) }
            .onSuccess {
                Timber.Forest.d("Added ${cats.size} categories and ${types.size} types")
            }
    }
}
