// CombineTransform's mode 28 (the tracking tab's warning and layout states, combined for ToolbarLayoutCollector), in a
// class of its own: MainActivity's CombineTransform joins three values, this mode two. Assumed: it keeps both as a pair.
package unnamed

class WarningLayoutCombine : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(warning: Any?, layout: Any?): Any? = warning to layout
}
