package unnamed

import kotlinx.coroutines.flow.StateFlow

/** Tour types and categories of the catalog, as kept by [CatalogRepository]. */
interface FormatterProvider {
    val typesFlow: StateFlow<Map<Long, TourTypeEntity>>
    val typeMap: Map<Long, TourTypeEntity>
    val categories: List<Category>

    suspend fun syncCatalog(): Result<Unit>
}
