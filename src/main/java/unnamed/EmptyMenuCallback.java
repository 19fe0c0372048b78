package unnamed;

import androidx.appcompat.view.menu.j;

/**
 * Both callbacks do nothing, and d returns false for every call.
 */
public final class EmptyMenuCallback implements j.a {
    @Override
    public final void c(MenuPresenterState menuPresenterState, boolean closing) {
    }

    @Override
    public final boolean d(MenuPresenterState menuPresenterState) {
        return false;
    }
}
