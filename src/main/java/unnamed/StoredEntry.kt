// Written from its callers (StoredEntryRepository.upsert takes one; EmitDispatcher reads its parentId as a Number?).
package unnamed

interface StoredEntry {
    val parentId: Number?
}
