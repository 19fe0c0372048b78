/*
 * Routes view clicks to one of several targets, chosen by the kind byte fixed at construction. The
 * actions are closing a handler, answering alert dialog buttons, cancelling a side sheet dialog,
 * forwarding to a map click handler, switching a time picker's input mode, selecting a navigation
 * item, reporting an adapter item click, or collapsing a toolbar's expanded action view. The
 * target's type must match its kind, because onClick casts it without checking. The general
 * constructor takes any target and kind; the map constructor builds its own handler and fixes kind
 * 3.
 */
package unnamed;

import com.google.android.material.sidesheet.SheetDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import java.io.Closeable;
import java.io.IOException;

import kotlin.jvm.functions.Function2;

public final class ClickDispatcher implements View.OnClickListener {
    public final byte kind;
    public final Object target;

    public ClickDispatcher(Context context, org.maplibre.android.maps.m map) {
        this.kind = (byte) 3;
        this.target = new org.maplibre.android.maps.c(context, map);
        MapTransformState state = map.b;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((CloseActionHandler) target).close();
                return;
            case 1: {
                AlertDialogController controller = (AlertDialogController) target;
                Message message = null;
                Message positiveMessage;
                Message negativeMessage;
                // Only the clicked button's stored message is sent, as a copy made by
                // Message.obtain so the stored one stays reusable; a button without a message
                // sends nothing.
                if (view == controller.positiveButton && (positiveMessage = controller.positiveMessage) != null) {
                    message = Message.obtain(positiveMessage);
                } else if (view == controller.negativeButton && (negativeMessage = controller.negativeMessage) != null) {
                    message = Message.obtain(negativeMessage);
                } else if (view == controller.neutralButton) {
                    Message neutralMessage = controller.neutralMessage;
                    if (neutralMessage != null) {
                        message = Message.obtain(neutralMessage);
                    }
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Whichever view was clicked, message 1 carrying the dialog is then posted to the
                // controller's handler.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                return;
            }
            case 2:
                SheetDialog dialog = (SheetDialog) target;
                if (dialog.cancelable && dialog.isShowing()) {
                    // The theme's windowCloseOnTouchOutside value is read once, defaulting to
                    // true, and cached through canceledOnTouchOutsideSet; the TypedArray is
                    // recycled after use.
                    if (!dialog.canceledOnTouchOutsideSet) {
                        TypedArray obtainStyledAttributes = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        dialog.canceledOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
                        obtainStyledAttributes.recycle();
                        dialog.canceledOnTouchOutsideSet = true;
                    }
                    if (dialog.canceledOnTouchOutside) {
                        dialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                ((org.maplibre.android.maps.c) target).onClick(view);
                return;
            case 4:
                TimePickerFragment picker = (TimePickerFragment) target;
                int inputMode = picker.inputMode;
                // The input mode toggles between 2 and 1, announcing the panel that becomes
                // active; any other mode leaves the picker unchanged.
                if (inputMode == 2) {
                    picker.updateInputMode(1);
                    picker.textInputPanel.announceForAccessibility(picker.getString(2132018676));
                    return;
                } else {
                    if (inputMode == 1) {
                        picker.updateInputMode(2);
                        picker.clockPanel.announceForAccessibility(picker.getString(2132018677));
                        return;
                    }
                    return;
                }
            case 5:
                // The clicked view must be a NavigationItemView, since the menu item is taken from
                // it.
                androidx.appcompat.view.menu.h itemData = ((NavigationItemView) view).getItemData();
                NavigationViewBase navigationView = (AppNavigationView) target;
                NavigationMenuHolder menuHolder = navigationView.menuHolder;
                NavigationPresenter navigationPresenter = navigationView.presenter;
                boolean handled = menuHolder.menu.performItemAction(itemData, navigationPresenter, 0);
                // A checkable item becomes the checked item when the menu did not handle the
                // action or when the item is checked afterwards; a null item is skipped.
                if (itemData != null && itemData.isCheckable() && (!handled || itemData.isChecked())) {
                    navigationView.setCheckedItem(itemData);
                }
                return;
            case 6:
                ItemClickAdapter adapter = (ItemClickAdapter) target;
                view.getClass();
                // Clicks refused by ClickGuard are dropped. Otherwise the view holder is read from
                // the view's tag, and a missing holder is reported as an illegal state.
                if (ClickGuard.allowClick(view)) {
                    Object tag = view.getTag(2131362951);
                    RecyclerHolder holder = tag instanceof RecyclerHolder ? (RecyclerHolder) tag : null;
                    if (holder != null) {
                        int position = holder.currentPosition();
                        // The item is closed after the listener runs. If the listener throws,
                        // closeFinally closes the item with that throwable and the throwable is
                        // rethrown; an IOException from a normal close escapes unchecked through
                        // sneakyThrow.
                        Closeable clickedItem = ItemAccessor.getItem(adapter, position);
                        try {
                            Function2 listener = adapter.onItemClick;
                            if (listener != null) {
                                listener.invoke(clickedItem, Integer.valueOf(position));
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                FileUtils.closeFinally(clickedItem, th);
                            }
                        }
                        try {
                            clickedItem.close();
                        } catch (IOException e) {
                            throw sneakyThrow(e);
                        }
                    } else {
                        AlignmentBias.throwIllegalStateMessage("Didn't find view holder in itemView tag.");
                    }
                }
                return;
            default:
                // Any kind other than 0 to 6 lands here and collapses the toolbar's currently
                // expanded action item, if there is one.
                ExpandedMenuPresenter menuPresenter = ((Toolbar) target).R;
                androidx.appcompat.view.menu.h expandedItem = menuPresenter == null ? null : menuPresenter.currentExpandedItem;
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                    return;
                }
                return;
        }
    }

    public ClickDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
