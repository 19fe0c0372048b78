/*
 * Maps list entries one at a time: each entry's settings value is observed by id, awaited, mapped
 * with the context and owner options, and kept only when mapping gives a result.
 */
package unnamed

import java.util.ArrayList

class MappedListCollector(val owner: VcGroup) :
    suspend (List<ListEntry>, MappingContext) -> List<MappedResult> {

    override suspend fun invoke(entries: List<ListEntry>, context: MappingContext): List<MappedResult> {
        val results = ArrayList<MappedResult>()
        for (entry in entries) {
            val flow = owner.settings.observe(entry.id)
            // Entries are awaited in sequence, so a slow entry delays all later ones; a null load
            // is skipped, not added.
            val loaded = GitStubFallbackFixer.awaitValue(flow) as LoadedEntry?
            val mapped = if (loaded != null) ResultMapper.map(loaded.data, context, owner.options) else null
            if (mapped != null) {
                results.add(mapped)
            }
        }
        return results
    }
}
