/*
 * Accessibility delegate whose byte id picks the behaviour. Id 3 reports a nested scroll view as a
 * ScrollView in events and scrolls it a page at a time for scroll actions; ids 0, 1 and 2 only
 * adjust node info after the base setup. Node info for id 3 and any unlisted id goes through the
 * scroll view branch, so those ids need the view to be a NestedScrollView; unlisted ids leave
 * events and actions to the base class.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollViewAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final byte $id;

    public NestedScrollViewAccessibilityDelegate(byte id) {
        super();
        this.$id = id;
    }

    @Override
    public void c(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.$id) {
            case 3: {
                super.c(view, accessibilityEvent);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                accessibilityEvent.setClassName(ScrollView.class.getName());
                // Scrollable only when there is content past the viewport, that is a positive
                // scroll range; the vertical maximum is that range.
                accessibilityEvent.setScrollable(nestedScrollView.getScrollRange() > 0);
                accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
                accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
                accessibilityEvent.setMaxScrollX(nestedScrollView.getScrollX());
                accessibilityEvent.setMaxScrollY(nestedScrollView.getScrollRange());
                return;
            }
            default: {
                super.c(view, accessibilityEvent);
            }
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat nodeInfo) {
        switch (this.$id) {
            // Ids 0 and 2 run the same step, calling l(null) after the base setup.
            case 0: {
                this.a_4.onInitializeAccessibilityNodeInfo(view, nodeInfo.a);
                nodeInfo.l(null);
                return;
            }
            case 1: {
                this.a_4.onInitializeAccessibilityNodeInfo(view, nodeInfo.a);
                nodeInfo.s(false);
                return;
            }
            case 2: {
                this.a_4.onInitializeAccessibilityNodeInfo(view, nodeInfo.a);
                nodeInfo.l(null);
                return;
            }
            default: {
                this.a_4.onInitializeAccessibilityNodeInfo(view, nodeInfo.a);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                nodeInfo.k(ScrollView.class.getName());
                // A disabled view gets only the class name: no s(true) call and no scroll actions.
                if (!nestedScrollView.isEnabled()) {
                    return;
                }
                int scrollRange = nestedScrollView.getScrollRange();
                if (scrollRange > 0) {
                    nodeInfo.s(true);
                    // Actions are offered per direction: with scroll range 500, scrollY 0 adds
                    // only h and o, scrollY 500 adds only i and m, and scrollY 200 adds all four.
                    if (nestedScrollView.getScrollY() > 0) {
                        nodeInfo.addAction(AccessibilityActionCompat.i);
                        nodeInfo.addAction(AccessibilityActionCompat.m);
                    }
                    if (nestedScrollView.getScrollY() < scrollRange) {
                        nodeInfo.addAction(AccessibilityActionCompat.h);
                        nodeInfo.addAction(AccessibilityActionCompat.o);
                    }
                }
            }
        }
    }

    @Override
    public boolean performAccessibilityAction(View view, int action, Bundle arguments) {
        switch (this.$id) {
            case 3: {
                // An action the base delegate handles wins; scrolling is only tried for actions it
                // declined.
                if (super.performAccessibilityAction(view, action, arguments)) {
                    return true;
                }
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                if (nestedScrollView.isEnabled()) {
                    int viewportHeight = nestedScrollView.getHeight();
                    Rect rect = new Rect();
                    // Under an identity transform the visible on-screen part, clipped by
                    // ancestors, replaces the full height, so a page step matches what is actually
                    // visible.
                    if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
                        viewportHeight = rect.height();
                    }
                    // 4096 and 16908346 both reach the forward scroll after the switch; 0x2000 and
                    // 16908344 scroll backward; every other action returns false.
                    if (action != 4096) {
                        switch (action) {
                            case 0x2000:
                            case 16908344: {
                                // Page size is the viewport minus vertical padding; e.g. height
                                // 800 with 20 top and 20 bottom padding gives 760, so from scrollY
                                // 100 the target is max(100 - 760, 0) = 0.
                                viewportHeight = (viewportHeight - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
                                int targetScrollY = Math.max(nestedScrollView.getScrollY() - viewportHeight, 0);
                                if (targetScrollY != nestedScrollView.getScrollY()) {
                                    // Deltas are relative to the current position, and the x delta
                                    // brings scrollX back to 0; when the target equals scrollY
                                    // nothing moves and false is returned.
                                    nestedScrollView.u(0 - nestedScrollView.getScrollX(), targetScrollY - nestedScrollView.getScrollY(), true);
                                    return true;
                                }
                                return false;
                            }
                            case 16908346: {
                                break;
                            }
                            default: {
                                return false;
                            }
                        }
                    }
                    viewportHeight = (viewportHeight - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
                    // Forward target is clamped to the scroll range: range 1000, scrollY 500 and
                    // page 760 give min(1260, 1000) = 1000.
                    int targetScrollY = Math.min(nestedScrollView.getScrollY() + viewportHeight, nestedScrollView.getScrollRange());
                    if (targetScrollY != nestedScrollView.getScrollY()) {
                        nestedScrollView.u(0 - nestedScrollView.getScrollX(), targetScrollY - nestedScrollView.getScrollY(), true);
                        return true;
                    }
                }
                return false;
            }
            default: {
                return super.performAccessibilityAction(view, action, arguments);
            }
        }
    }
}
