/*
 * After the base layout pass, the first child (if any) loses its old constraints and gets both
 * biases at 0.5. Its anchors 2 to 5 are then tied to the same anchors of this container with zero
 * margin.
 */
package unnamed;

public final class CenterAnchorLayout extends FlowLayoutBase {
    @Override // unnamed.FlowLayoutBase
    public final void applyLayout(LayoutSystem layout, boolean basicMeasure) {
        super.applyLayout(layout, basicMeasure);
        if (childCount > 0) {
            LayoutNode2 center = children[0];
            center.resetConstraints();
            center.verticalBias = 0.5f;
            center.horizontalBias = 0.5f;
            center.connect(2, this, 2, 0);
            center.connect(4, this, 4, 0);
            center.connect(3, this, 3, 0);
            center.connect(5, this, 5, 0);
        }
    }
}
