/*
 * Gives a layout modifier default intrinsic-size answers and a measure step, backed by the
 * implementer's measureResult. Each intrinsic query first reads the lookahead delegate of the
 * owner node's coordinator. If that delegate is active, the stored result supplies the height or
 * width; otherwise the query is forwarded to the given measurable. measure measures the child with
 * the incoming constraints and reports a layout of the placeable's exact size.
 */
package unnamed

interface IntrinsicSizeModifier : LayoutNodeModifier {

    fun minIntrinsicHeight(
        scope: IntrinsicScope,
        intrinsicMeasurable: MeasurableItem,
        width: Int
    ): Int {
        val lookaheadDelegate = ownerNode().coordinator.lookaheadDelegate()
        // While the lookahead pass is active the stored result answers the query.
        if (lookaheadDelegate.isActive()) {
            val kind = IntrinsicKind.Min
            val dimension = IntrinsicDimension2.Width
            ConstraintsFactory.create(0, width, 0, 0, 13)
            scope.layoutDirection
            return measureResult.height
        }
        return intrinsicMeasurable.minIntrinsicHeight(width)
    }

    fun maxIntrinsicHeight(
        scope: IntrinsicScope,
        intrinsicMeasurable: MeasurableItem,
        width: Int
    ): Int {
        // In the active case the min and max height queries return the same stored height, and the
        // two width queries likewise share one stored width.
        val lookaheadDelegate = ownerNode().coordinator.lookaheadDelegate()
        if (lookaheadDelegate.isActive()) {
            val kind = IntrinsicKind.Min
            val dimension = IntrinsicDimension2.Width
            ConstraintsFactory.create(0, width, 0, 0, 13)
            scope.layoutDirection
            return measureResult.height
        }
        return intrinsicMeasurable.maxIntrinsicHeight(width)
    }

    override fun measure(
        scope: MeasureScopeHandle,
        measurable: MeasurableNode,
        constraints: Long
    ): MeasuredLayout {
        // The layout takes its size straight from the placeable, so this modifier neither pads nor
        // clamps the child.
        val placeable = measurable.measure(constraints)
        return MeasureScopeHandle.layout(scope, placeable.width, placeable.height, PlaceAction(placeable, 3.toByte()))
    }

    fun minIntrinsicWidth(
        scope: IntrinsicScope,
        intrinsicMeasurable: MeasurableItem,
        height: Int
    ): Int {
        val lookaheadDelegate = ownerNode().coordinator.lookaheadDelegate()
        if (lookaheadDelegate.isActive()) {
            val kind = IntrinsicKind.Min
            val dimension = IntrinsicDimension2.Width
            ConstraintsFactory.create(0, 0, 0, height, 7)
            scope.layoutDirection
            return measureResult.width
        }
        return intrinsicMeasurable.minIntrinsicWidth(height)
    }

    fun maxIntrinsicWidth(
        scope: IntrinsicScope,
        intrinsicMeasurable: MeasurableItem,
        height: Int
    ): Int {
        val lookaheadDelegate = ownerNode().coordinator.lookaheadDelegate()
        if (lookaheadDelegate.isActive()) {
            val kind = IntrinsicKind.Min
            val dimension = IntrinsicDimension2.Width
            ConstraintsFactory.create(0, 0, 0, height, 7)
            scope.layoutDirection
            return measureResult.width
        }
        return intrinsicMeasurable.maxIntrinsicWidth(height)
    }

    val measureResult: MeasuredLayout

    fun isInitialized(): Boolean
}
