/*
 * Places one sized item at the origin of a placement scope, with the byte code choosing how. Most
 * codes map to one of three plain calls: a relative placement, an absolute placement, or a
 * placement on its own layer with zero z-index. Code 11 shifts the item by offsets derived from
 * its width and height. Code 12 draws the item directly, moved to the right edge of the parent
 * when the layout is not left-to-right. Every branch returns Unit, so the lambda's only effect is
 * the placement itself.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.LayoutDirection;

public final class DrawAction implements Function1 {
    /**
     * Codes 0, 1, 5, 8, 9, 10, 15, 20 and any code not listed in the switch place relatively; 4,
     * 7, 13, 14, 16 to 19, 21 and 22 place absolutely; 2, 3 and 6 place on a layer.
     */
    public final byte variant;
    public final AbstractSizedPainter placeable;

    public DrawAction(AbstractSizedPainter abstractSizedPainter, byte b) {
        this.variant = b;
        this.placeable = abstractSizedPainter;
    }

    // Always uses variant 3; the int argument is ignored.
    public DrawAction(AbstractSizedPainter abstractSizedPainter, int i) {
        this.variant = 3;
        this.placeable = abstractSizedPainter;
    }

    @Override
    public Object invoke(Object obj) {
        byte variant = this.variant;
        AbstractSizedPainter placeable = this.placeable;
        PlacementScope scope = (PlacementScope) obj;
        switch (variant) {
            case 0:
                PlacementScope.placeRelative(scope, placeable, 0, 0);
                return Unit.INSTANCE;
            case 1:
                PlacementScope.placeRelative(scope, placeable, 0, 0);
                return Unit.INSTANCE;
            case 2:
                scope.placeWithLayer(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 3:
                scope.placeWithLayer(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 4:
                PlacementScope.place(scope, placeable, 0, 0);
                return Unit.INSTANCE;
            case 5:
                PlacementScope.placeRelative(scope, placeable, 0, 0);
                return Unit.INSTANCE;
            case 6:
                scope.placeWithLayer(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 7:
                PlacementScope.place(scope, placeable, 0, 0);
                return Unit.INSTANCE;
            case 8:
                PlacementScope.placeRelative(scope, placeable, 0, 0);
                return Unit.INSTANCE;
            case 9:
                PlacementScope.placeRelative(scope, placeable, 0, 0);
                return Unit.INSTANCE;
            case 10:
                PlacementScope.placeRelative(scope, placeable, 0, 0);
                return Unit.INSTANCE;
            case 11:
                // Example: width 100 and height 40 give halves 50 and 20, so the item is placed at
                // x = -30, y = 30. The two offsets are always negatives of each other, and a
                // square item gets 0, 0.
                int halfWidth = placeable.width / 2;
                int halfHeight = placeable.height / 2;
                scope.placeWithLayer(placeable, -(halfWidth - halfHeight), -(halfHeight - halfWidth), 0.0f);
                return Unit.INSTANCE;
            case 12:
                // Mirrors the horizontal position in right-to-left layouts.
                if (scope.getLayoutDirection() != LayoutDirection.Ltr && scope.getParentWidth() != 0) {
                    // The x offset is packed into the high 32 bits of the long, with the low half
                    // zero. For a parent 300 wide and an item 100 wide this is 200 shifted left by
                    // 32, which is then added to the item's own position offset.
                    long x = ((long) (scope.getParentWidth() - placeable.width)) << 32;
                    scope.prepareForPlacement(placeable);
                    placeable.drawContent(OffsetMath.plus(x, placeable.positionOffset), 0.0f, null);
                } else {
                    // Left-to-right layouts and a zero parent width both land here, so only the
                    // item's own position offset is used; prepareForPlacement runs before
                    // drawContent on both paths.
                    scope.prepareForPlacement(placeable);
                    placeable.drawContent(OffsetMath.plus(0L, placeable.positionOffset), 0.0f, null);
                }
                return Unit.INSTANCE;
            case 13:
                PlacementScope.place(scope, placeable, 0, 0);
                return Unit.INSTANCE;
            case 14:
                PlacementScope.place(scope, placeable, 0, 0);
                return Unit.INSTANCE;
            case 15:
                PlacementScope.placeRelative(scope, placeable, 0, 0);
                return Unit.INSTANCE;
            case 16:
                PlacementScope.place(scope, placeable, 0, 0);
                return Unit.INSTANCE;
            case 17:
                PlacementScope.place(scope, placeable, 0, 0);
                return Unit.INSTANCE;
            case 18:
                PlacementScope.place(scope, placeable, 0, 0);
                return Unit.INSTANCE;
            case 19:
                PlacementScope.place(scope, placeable, 0, 0);
                return Unit.INSTANCE;
            case 20:
                PlacementScope.placeRelative(scope, placeable, 0, 0);
                return Unit.INSTANCE;
            case 21:
                PlacementScope.place(scope, placeable, 0, 0);
                return Unit.INSTANCE;
            case 22:
                PlacementScope.place(scope, placeable, 0, 0);
                return Unit.INSTANCE;
            default:
                PlacementScope.placeRelative(scope, placeable, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
