package unnamed;

import com.brinefen.tour.tour.ui.detail.TourDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TourDetailAction implements Function0
{
    public final byte mode;
    public final TourDetailFragment fragment;
    
    public TourDetailAction(final TourDetailFragment fragment, final byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        final byte mode = this.mode;
        final TourDetailFragment fragment = this.fragment;
        switch (mode) {
            default: {
                fragment.handle3dMapsTeaser("map");
                return Unit.INSTANCE;
            }
            case 1: {
                return ComposeMapUtils.withInterceptor(fragment.getDefaultViewModelCreationExtras(), new TourDetailActionHandler(fragment, (byte)3));
            }
            case 0: {
                fragment.bottomSheetPendingOpen = true;
                fragment.trackElevationProfileShown();
                AppUtils2.performHapticFeedback2(fragment);
                return Unit.INSTANCE;
            }
        }
    }
}
