/*
 * Handles clicks on the action buttons for the three items a fragment's view model exposes. kind
 * selects both the item and the action. The action is to open the item's URL, share it, or show a
 * tooltip. Each action gets an EventRouter built from the host, the item's current ItemCallback
 * and a tag of its own. The item state is read at click time, so the latest value is always the
 * one used.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * 0–2 use secondItem, 3–5 use thirdItem, and 6, 7 or any other value use firstItem. Within
     * each group the order is open URL, share, tooltip.
     */
    public final byte kind;
    public final HiltInjectedFragment host;

    public ButtonClickListener(HiltInjectedFragment host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        HiltInjectedFragment host = this.host;
        switch (this.kind) {
            case 0: {
                // The state value is cast to ItemCallback. If it holds null, reading callbacks.url
                // on the next call throws NullPointerException.
                ItemCallback callbacks = (ItemCallback) host.getViewModel().secondItem.state.getValue();
                Context context = view.getContext();
                // Null check on the view's context before it is passed on.
                context.getClass();
                // Tag 3 here. The nine branches pass the distinct tags 0 to 8, so each button can
                // be told apart downstream.
                BaseState.openUrl(context, callbacks.url, new EventRouter(host, callbacks, (byte) 3));
                return;
            }
            case 1: {
                ItemCallback callbacks = (ItemCallback) host.getViewModel().secondItem.state.getValue();
                Context context = view.getContext();
                context.getClass();
                TourUtils.share(context, new EventRouter(host, callbacks, (byte) 8));
                return;
            }
            case 2: {
                ItemCallback callbacks = (ItemCallback) host.getViewModel().secondItem.state.getValue();
                Context context = view.getContext();
                context.getClass();
                ViewLayoutHelper.showTooltip(context, new EventRouter(host, callbacks, (byte) 6));
                return;
            }
            case 3: {
                ItemCallback callbacks = (ItemCallback) host.getViewModel().thirdItem.state.getValue();
                Context context = view.getContext();
                context.getClass();
                BaseState.openUrl(context, callbacks.url, new EventRouter(host, callbacks, (byte) 5));
                return;
            }
            case 4: {
                ItemCallback callbacks = (ItemCallback) host.getViewModel().thirdItem.state.getValue();
                Context context = view.getContext();
                context.getClass();
                TourUtils.share(context, new EventRouter(host, callbacks, (byte) 2));
                return;
            }
            case 5: {
                ItemCallback callbacks = (ItemCallback) host.getViewModel().thirdItem.state.getValue();
                Context context = view.getContext();
                context.getClass();
                ViewLayoutHelper.showTooltip(context, new EventRouter(host, callbacks, (byte) 4));
                return;
            }
            case 6: {
                ItemCallback callbacks = (ItemCallback) host.getViewModel().firstItem.state.getValue();
                Context context = view.getContext();
                context.getClass();
                BaseState.openUrl(context, callbacks.url, new EventRouter(host, callbacks, (byte) 1));
                return;
            }
            case 7: {
                ItemCallback callbacks = (ItemCallback) host.getViewModel().firstItem.state.getValue();
                Context context = view.getContext();
                context.getClass();
                TourUtils.share(context, new EventRouter(host, callbacks, (byte) 7));
                return;
            }
            // Reached for kind 8 and for any value above it.
            default: {
                ItemCallback callbacks = (ItemCallback) host.getViewModel().firstItem.state.getValue();
                Context context = view.getContext();
                context.getClass();
                ViewLayoutHelper.showTooltip(context, new EventRouter(host, callbacks, (byte) 0));
            }
        }
    }
}
