package unnamed

import kotlinx.coroutines.flow.Flow

/** A Room query's observed rows (PhotoListProvider returns RoomFlows.observe(db, false, tables, query) as one; StoredEntryRepository and ActivityRepository declare it only as a return type): a coroutines Flow. */
typealias QueryFlow = Flow<Any?>
