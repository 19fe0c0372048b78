/*
 * NestedScrollView whose scrolling can be switched off at runtime through scrollingEnabled, which
 * every constructor sets to true. While off, it neither intercepts touches meant for its children
 * nor accepts the start of a new gesture itself.
 */
package com.brinefen.tour.routing.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public final class ControllableNestedScrollview extends NestedScrollView {
   public boolean scrollingEnabled;

   // The int is a mask of defaulted arguments: bit 2 drops the attribute set.
   public ControllableNestedScrollview(Context context, AttributeSet attrs, int defaultsMask) {
      super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
      this.scrollingEnabled = true;
   }

   public ControllableNestedScrollview(Context context, AttributeSet attrs) {
      // Mask 4 has bit 2 clear, so attrs is passed through.
      this(context, attrs, 4);
   }

   public ControllableNestedScrollview(Context context) {
      // Mask 6 has bit 2 set, so the attribute set is dropped.
      this(context, null, 6);
   }

   public final boolean getScrollingEnabled() {
      return this.scrollingEnabled;
   }

   public boolean onInterceptTouchEvent(MotionEvent event) {
      // Returning false while disabled leaves every touch to the children.
      return this.scrollingEnabled ? super.onInterceptTouchEvent(event) : false;
   }

   public boolean onTouchEvent(MotionEvent event) {
      // Action 0 is ACTION_DOWN. Only the start of a gesture is refused while disabled, so a
      // gesture already under way is still handled by super.
      if (event.getAction() == 0) {
         return this.scrollingEnabled ? super.onTouchEvent(event) : false;
      } else {
         return super.onTouchEvent(event);
      }
   }

   public final void setScrollingEnabled(boolean enabled) {
      this.scrollingEnabled = enabled;
   }
}
