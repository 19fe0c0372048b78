package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

/**
 * Both callbacks do nothing, and onOpenSubMenu returns false for every call.
 */
public final class EmptyMenuCallback implements MenuPresenter.Callback {
    @Override
    public final void onCloseMenu(MenuBuilder menuPresenterState, boolean closing) {
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menuPresenterState) {
        return false;
    }
}
