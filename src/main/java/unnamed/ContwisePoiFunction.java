/*
 * One Function1 whose fixed opcode picks a job for the fragment it holds. Opcode 0 configures a
 * DisplaySettings, and opcode 1 creates the view model from the fragment's arguments. Any other
 * opcode forwards a ContwisePoiAction to that view model. The argument must match the opcode or
 * the cast throws ClassCastException.
 */
package unnamed;

import com.brinefen.tour.poi.ui.contwise.ContwisePoiFragment;
import com.brinefen.tour.poi.ui.contwise.ContwisePoiViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContwisePoiFunction implements Function1 {
    public final byte opcode;
    public final ContwisePoiFragment fragment;

    public ContwisePoiFunction(ContwisePoiFragment contwisePoiFragment, byte b) {
        this.opcode = b;
        this.fragment = contwisePoiFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.opcode;
        ContwisePoiFragment contwisePoiFragment = this.fragment;
        switch (b) {
            case 0:
                DisplaySettings displaySettings = (DisplaySettings) obj;
                displaySettings.width = 6;
                displaySettings.visible = true;
                displaySettings.enabled = true;
                displaySettings.scale = 0.6f;
                displaySettings.animated = true;
                // Uses a quarter of the root view's current height in pixels, so an 800 px root
                // gives 200; a root not yet laid out gives 0.
                displaySettings.height = FragmentViewUtils.getRootView(contwisePoiFragment).getHeight() / 4;
                return Unit.INSTANCE;
            case 1:
                ContwisePoiViewModel.ContwisePoiViewModelFactory contwisePoiViewModelFactory = (ContwisePoiViewModel.ContwisePoiViewModelFactory) obj;
                // requireArguments() throws if the fragment has no arguments bundle, and a missing
                // key reads as 0.
                return contwisePoiViewModelFactory.create(contwisePoiFragment.requireArguments().getLong("tourId"), contwisePoiFragment.requireArguments().getLong("contwisePoiId"));
            default:
                ContwisePoiAction contwisePoiAction = (ContwisePoiAction) obj;
                ((ContwisePoiViewModel) contwisePoiFragment.viewModel.getValue()).onAction.invoke(contwisePoiAction);
                return Unit.INSTANCE;
        }
    }
}
