// Written from its caller (PoiOverviewFragment.lifecycleHelper): runs the overview's tasks in the fragment's lifecycle
// scope. Its other member (setLoading, MultiCaseCoroutine's refresh) comes with that caller, which stays out.
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedTaskRunner(val scope: CoroutineScope)
