package unnamed

typealias ResumeHandle = kotlin.coroutines.Continuation<Any?>
