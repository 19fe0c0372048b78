package unnamed

/** Written from DispatchLambda6's else branch: the record whose id a statement binds as its first placeholder. */
class RecordRef(val id: Long)
