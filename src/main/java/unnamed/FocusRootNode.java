/*
 * Compose modifier node tied to one AndroidComposeView. It turns hardware keys into numeric
 * focus-direction codes and drives the view's focus owner, falling back to the platform
 * FocusFinder for forward and backward moves. dispatchAction scrolls a supplied rectangle on
 * screen through the host view. e measures the child and builds its layout result with the shared
 * keyHandler.
 */
package unnamed;

import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.geometry.Rect;

public final class FocusRootNode extends androidx.compose.ui.Modifier.Node implements ActionHandler, ActionCallbackHolder, axf, KeyEventListener, cg9, Loadable, DensityAware {
    public final AndroidComposeView view;
    /**
     * Created once per node and handed to every layout result built in e.
     */
    public final ActionLambda keyHandler = new ActionLambda(this, (byte)2);

    public FocusRootNode(AndroidComposeView view) {
        super();
        this.view = view;
    }

    @Override
    public final Object loadData() {
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }

    @Override
    public final void setCallback(uqg dataStore) {}

    @Override
    public final boolean onKeyDown(KeyEvent keyEvent) {
        // Never consumes the event; all key handling happens in onKeyUp.
        return false;
    }

    @Override
    public final Object dispatchAction(kzb car, TaskInvoker rectProvider, Continuation continuation3) {
        // The long returned by b0(0L) is the offset applied to the provided rect.
        long currentMs = car.b0(0L);
        // The provider may return null, and then nothing is requested.
        Rect rect2 = (Rect)rectProvider.invoke();
        Rect rect3;
        if (rect2 != null) {
            rect3 = rect2.translate(currentMs);
        } else {
            rect3 = null;
        }
        if (rect3 != null) {
            // Float bounds are cast to int, which truncates toward zero (10.7 becomes 10). Passing
            // false means the scroll is not forced to be immediate.
            android.graphics.Rect rect = new android.graphics.Rect((int) rect3.left, (int) rect3.top, (int) rect3.right, (int) rect3.bottom);
            view.requestRectangleOnScreen(rect, false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final w2b e(SizedImageBuilder scope, Measurable3 measurable, long constraints) {
        // Measures the child once, then passes the placeable's originX and originY, keyHandler,
        // and a LayoutPassAction wrapping the placeable to createSizedWithListeners.
        AbstractSizedPainter placeable = measurable.measure(constraints);
        int originX = placeable.originX;
        int originY = placeable.originY;
        LayoutPassAction layoutPassAction = new LayoutPassAction(placeable, (byte) 0);
        return SizedImageBuilder.createSizedWithListeners(scope, originX, originY, keyHandler, layoutPassAction);
    }

    @Override
    public final boolean onKeyUp(KeyEvent keyEvent) {
        lu6 focusDirection;
        int[] directions = FocusDirectionMapping.table;
        // Mapping: previous gives 2 and next gives 1. Tab gives 1, or 2 with Shift. Right gives 4
        // and left gives 3. Up or Page Up gives 5, and Down or Page Down gives 6. Center, Enter or
        // numpad Enter gives 7. Back or Escape gives 8. Any other key gives null.
        long key = KeyEventUtils.keyOf(keyEvent);
        boolean isPrevious = KeyCodes.matches(key, KeyCodes.NAVIGATE_PREVIOUS);
        if (isPrevious) {
            focusDirection = new lu6(2);
        } else if (KeyCodes.matches(key, KeyCodes.NAVIGATE_NEXT)) {
            focusDirection = new lu6(1);
        } else {
            // The Down/Page Down branch never reassigns i, so it yields 6. Only Tab overwrites i.
            int i = 6;
            if (KeyCodes.matches(key, KeyCodes.TAB)) {
                if (keyEvent.isShiftPressed()) {
                    i = 2;
                } else {
                    i = 1;
                }
                focusDirection = new lu6(i);
            } else if (KeyCodes.matches(key, KeyCodes.DIRECTION_RIGHT)) {
                focusDirection = new lu6(4);
            } else if (KeyCodes.matches(key, KeyCodes.DIRECTION_LEFT)) {
                focusDirection = new lu6(3);
            } else if (!KeyCodes.matches(key, KeyCodes.DIRECTION_UP) && !KeyCodes.matches(key, KeyCodes.PAGE_UP)) {
                if (!KeyCodes.matches(key, KeyCodes.DIRECTION_DOWN) && !KeyCodes.matches(key, KeyCodes.PAGE_DOWN)) {
                    if (!KeyCodes.matches(key, KeyCodes.DIRECTION_CENTER) && !KeyCodes.matches(key, KeyCodes.ENTER) && !KeyCodes.matches(key, KeyCodes.NUMPAD_ENTER)) {
                        if (KeyCodes.matches(key, KeyCodes.BACK) || KeyCodes.matches(key, KeyCodes.ESCAPE)) {
                            focusDirection = new lu6(8);
                        } else {
                            // Unmapped keys leave focusDirection null, and the method returns
                            // false.
                            focusDirection = null;
                        }
                    } else {
                        focusDirection = new lu6(7);
                    }
                } else {
                    focusDirection = new lu6(i);
                }
            } else {
                focusDirection = new lu6(5);
            }
        }
        if (focusDirection != null) {
            int focusDirectionValues = focusDirection.a;
            // Only key-down events move focus.
            if (KeyEventUtils.typeOf(keyEvent) != 2) {
                return false;
            }
            AndroidComposeView composeView = this.view;
            FocusTarget activeTarget = composeView.getFocusOwner().activeTarget();
            // For an interop target, the view's V call gets the first chance. If it returns true,
            // the key counts as handled.
            if (activeTarget != null && activeTarget.isInterop && composeView.V(focusDirectionValues)) {
                return true;
            }
            Rect embeddedViewFocusRect = composeView.getEmbeddedViewFocusRect();
            ActionLambda onFound = new ActionLambda(focusDirection, (byte) 1);
            Boolean focusRect = composeView.getFocusOwner().focusSearch(focusDirectionValues, embeddedViewFocusRect, onFound);
            // Only an explicit FALSE from focusSearch enters the fallback. A null or TRUE result
            // returns true and consumes the key.
            if (focusRect != null ? !focusRect : false) {
                // Only directions 1 and 2 get the platform fallback; a failed search in any other
                // direction returns false.
                if (focusDirectionValues == 1 || focusDirectionValues == 2) {
                    // Fall back to the platform focus search for one-dimensional moves.
                    Integer viewDirection = FocusDirectionMapping.toViewDirection(focusDirectionValues);
                    // An unmapped direction defaults to 2, which is View.FOCUS_FORWARD.
                    int direction = viewDirection != null ? viewDirection.intValue() : 2;
                    FocusFinder instance = FocusFinder.getInstance();
                    View rootView = composeView.getRootView();
                    View next = instance.findNextFocus((ViewGroup) rootView, composeView.getView(), direction);
                    // If the platform finds some other view, the key is left to the platform. If
                    // it finds none, or finds this view itself, focus moves within compose.
                    if (next != null && !next.equals(composeView)) {
                        return false;
                    }
                    return composeView.getFocusOwner().moveFocus(focusDirectionValues);
                }
                return false;
            }
            return true;
        }
        return false;
    }
}
