/*
 * Node that measures and draws static text by forwarding every layout and draw call to one
 * StaticTextNodeDelegate, while keeping a selection controller that must be non-null. When
 * coordinates arrive through onEvent, they are written into the controller's params and its
 * registry is notified, so selection state follows the text's position.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.AnnotatedString;

public final class SelectionStaticTextNode extends BaseNode implements cg9, NodeBehavior, EventListener2 {
   public TrackingSession selectionController;
   public final StaticTextNodeDelegate delegate;

   public SelectionStaticTextNode(AnnotatedString text, dji style, fx6 fontResolver, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders, Function1 onPlaceholderLayout, TrackingSession selectionController, TimeSource2 timeSource, OffsetResolver offsetResolver) {
      this.selectionController = selectionController;
      StaticTextNodeDelegate node = new StaticTextNodeDelegate(text, style, fontResolver, onTextLayout, overflow, softWrap, maxLines, minLines, placeholders, onPlaceholderLayout, selectionController, timeSource, offsetResolver, null);
      this.addDelegate(node);
      this.delegate = node;
      // A null controller throws IllegalArgumentException only after the delegate has already been
      // created and added.
      if (this.selectionController == null) {
         throw new IllegalArgumentException("Do not use SelectionCapableStaticTextModifier unless selectionController != null");
      }
   }

   /**
    * B, H, r and v all pass their arguments straight to the delegate, so these size queries give
    * the delegate's answers unchanged.
    */
   @Override
   public final int B(mda scope, ww8 measurable, int size) {
      return this.delegate.B(scope, measurable, size);
   }

   @Override
   public final void draw(mg9 scope) {
      this.delegate.draw(scope);
   }

   @Override
   public final int H(mda scope, ww8 measurable, int size) {
      return this.delegate.H(scope, measurable, size);
   }

   @Override
   public final boolean usesSelectionLayout() {
      return false;
   }

   @Override
   public final w2b e(y2b scope, Measurable3 measurable, long constraints) {
      return this.delegate.e(scope, measurable, constraints);
   }

   @Override
   public final void onEvent(kzb coordinates) {
      TrackingSession controller = this.selectionController;
      // The field is public and mutable, so it is checked again here despite the constructor's
      // check.
      if (controller != null) {
         controller.params = CaptureSessionBase.withCoordinates(controller.params, coordinates, null, 2);
         controller.registry.notifyChanged();
      }
   }

   @Override
   public final int r(mda scope, ww8 measurable, int size) {
      return this.delegate.r(scope, measurable, size);
   }

   @Override
   public final int v(mda scope, ww8 measurable, int size) {
      return this.delegate.v(scope, measurable, size);
   }
}
