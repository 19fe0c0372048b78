/*
 * Places a scrolled child during layout of a scrollable text node: kind 0 scrolls horizontally and
 * any other kind scrolls vertically. Each invoke first lets the node position its content from the
 * stored offset, the placeable's extent along the scroll axis, the current text layout's packed
 * size and the layout direction. It then places the placeable shifted back by the scroller's
 * current offset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.LayoutDirection;

public final class PlacementBlock implements Function1 {
   public final byte kind;
   public final ScrollableTextNode node;
   public final int offset;
   public final AbstractSizedPainter placeable;
   public final NodeMeasureContext scope;

   public PlacementBlock(ScrollableTextNode node, int offset, AbstractSizedPainter placeable, NodeMeasureContext scope, byte kind) {
      this.kind = kind;
      this.node = node;
      this.offset = offset;
      this.placeable = placeable;
      this.scope = scope;
   }

   @Override
   public final Object invoke(Object placementArg) {
      byte kind = this.kind;
      MeasureContext context = this.scope;
      AbstractSizedPainter placeable = this.placeable;
      TranslationAnimator placement = (TranslationAnimator)placementArg;
      switch(kind) {
      case 0: {
         int width = placeable.originX;
         ScrollableTextNode node = this.node;
         long packedSize = node.textLayout.currentLayout().packedSize;
         LayoutDirection direction = context.getLayoutDirection();
         node.placeContent(placement, this.offset, width, packedSize, direction);
         // The scroll offset is negated so content moves opposite to scrolling. A scroll value of
         // 30 places the child at x = -30, y = 0, and the vertical branch applies it to y instead.
         TranslationAnimator.place(placement, placeable, -node.scroller.offsetState.getIntValue(), 0);
         break;
      }
      default: {
         int height = placeable.originY;
         ScrollableTextNode node = this.node;
         long packedSize = node.textLayout.currentLayout().packedSize;
         LayoutDirection direction = context.getLayoutDirection();
         node.placeContent(placement, this.offset, height, packedSize, direction);
         TranslationAnimator.place(placement, placeable, 0, -node.scroller.offsetState.getIntValue());
      }
      }

      return Unit.INSTANCE;
   }
}
