/*
 * Reacts to an action provider's visibility changes by flagging the presenter state reached
 * through menuHolder for an update and notifying it. menuHolder is set after construction, and
 * changes are ignored while it is null.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuPresenter;
import android.view.ActionProvider;

public final class MenuVisibilityListener implements ActionProvider.VisibilityListener {
    public final MenuPresenter menuPresenter;
    public final ActionProvider actionProvider;
    public MenuItemHolder menuHolder;

    public MenuVisibilityListener(MenuPresenter menuPresenter, ActionProvider actionProvider) {
        this.menuPresenter = menuPresenter;
        this.actionProvider = actionProvider;
    }

    @Override
    public final void onActionProviderVisibilityChanged(boolean isVisible) {
        MenuItemHolder holder = this.menuHolder;
        if (holder != null) {
            // The holder's value must be an h, or this cast throws ClassCastException.
            androidx.appcompat.view.menu.h menuPresenter = ((androidx.appcompat.view.menu.h) holder.value);
            MenuPresenterState state = menuPresenter.n;
            state.pendingUpdate = true;
            state.notifyChanged(true);
        }
    }
}
