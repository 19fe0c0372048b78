/*
 * Forwards a click on any view to one of two callbacks held by a DispatchingFunction, passing
 * along the id of the ItemTourSmallModel it was built with. The kind byte picks the callback: 0
 * sends the id to primaryAction, and every other value, negative bytes included, sends it to
 * secondaryAction.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener2 implements View.OnClickListener {
    public final byte kind;
    public final DispatchingFunction presenter;
    public final ItemTourSmallModel tourModel;

    public ItemClickListener2(DispatchingFunction dispatchingFunction, ItemTourSmallModel itemTourSmallModel, byte b) {
        this.kind = b;
        this.presenter = dispatchingFunction;
        this.tourModel = itemTourSmallModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ItemTourSmallModel itemTourSmallModel = this.tourModel;
        DispatchingFunction dispatchingFunction = this.presenter;
        switch (this.kind) {
            case 0:
                dispatchingFunction.primaryAction.invoke(itemTourSmallModel.id);
                return;
            default:
                dispatchingFunction.secondaryAction.invoke(itemTourSmallModel.id);
                return;
        }
    }
}
