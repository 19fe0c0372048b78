// Written from MainSheetController's call; behaviour inferred from its types (merged with the slide points and seeded with the container's screen point), not held by the tree.
package unnamed

import android.graphics.Point
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The sheet container's screen point after each of its layout changes. */
class SheetLayoutPointFlow(private val layoutChanges: Flow<*>, private val controller: MainSheetController) : Flow<Point> {
    override suspend fun collect(collector: FlowCollector<Point>) {
        layoutChanges.collect { collector.emit(AppUtils.getViewScreenPoint(controller.container)) }
    }
}
