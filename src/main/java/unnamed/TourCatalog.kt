// Written from the callers of FormatterProvider (the search's filter sections, summary and query rows): the tour
// type catalogue, fetched from the backend's general data (TourFolderApi.getGeneral, "include=TourTypes") and kept
// while the app runs. The tree's CatalogRepository, which stores it, doesn't compile (its store's members are in
// no file); this keeps only what its callers read: the types by id and the categories some type uses.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TourCatalog(private val api: TourFolderApi) : FormatterProvider {
    private val types = MutableStateFlow<Map<Long, TourTypeEntity>>(emptyMap())
    private val categoryList = MutableStateFlow<List<Category>>(emptyList())

    override val typesFlow: StateFlow<Map<Long, TourTypeEntity>> = types
    override val typeMap: Map<Long, TourTypeEntity> get() = types.value
    override val categories: List<Category> get() = categoryList.value

    override suspend fun syncCatalog(): Result<Unit> {
        val payload = api.getGeneral().getOrElse { return Result.failure(it) }
        val fetched = payload.data.types.map {
            TourTypeEntity(it.typeId, it.name, it.categoryId, it.searchable, it.activity, it.nameAlias)
        }
        val used = fetched.map { it.categoryId }.toSet()
        categoryList.value = payload.data.categories.filter { it.id in used }.map { Category(it.id, it.name, it.nameAlias) }
        types.value = fetched.associateBy { it.id }
        return Result.success(Unit)
    }
}
