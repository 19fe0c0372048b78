/*
 * One-argument callback bound to a user activity detail fragment; its $arity value chooses among
 * three jobs. It either sets up map display settings, creates the photos view model from the
 * fragment's arguments, or applies a chosen tour-type filter by asking the detail view model to
 * change the activity type.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.brinefen.tour.common.ui.navigation.UserActivityIdentifierParcelable;
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailFragment;
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel;
import com.brinefen.tour.userActivity.ui.detail.photos.UserActivityPhotosViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;
import kotlinx.coroutines.BuildersKt;

public final class UserActivityDetailLambda implements Function1 {
    public final byte $arity;
    public final UserActivityDetailFragment this$0;

    public UserActivityDetailLambda(UserActivityDetailFragment userActivityDetailFragment, byte b) {
        this.$arity = b;
        this.this$0 = userActivityDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$arity) {
            case 0:
                DisplaySettings needMapInfo = (DisplaySettings) obj;
                needMapInfo.getClass();
                // The height is a quarter of the fragment view's height; for example, a view 800
                // px tall gives 200.
                needMapInfo.width = 6;
                needMapInfo.visible = true;
                needMapInfo.scale = 0.65f;
                needMapInfo.height = ViewKt.requireView(this.this$0).getHeight() / 4;
                needMapInfo.enabled = true;
                needMapInfo.animated = true;
                return Unit.INSTANCE;
            case 1:
                UserActivityPhotosViewModel.Factory userActivityPhotosViewModel = (UserActivityPhotosViewModel.Factory) obj;
                userActivityPhotosViewModel.getClass();
                Bundle requireArguments = this.this$0.requireArguments();
                requireArguments.getClass();
                UserActivityPhotosViewModel photosViewModel = null;
                Parcelable parcelableCompat;
                // A failure to read the 'id' argument is logged and treated like a missing value
                // rather than passed to the caller.
                try {
                    parcelableCompat = (Parcelable) AppUtilities.getParcelableCompat(requireArguments, "id", UserActivityIdentifierParcelable.class);
                } catch (Exception e) {
                    Timber.Forest.w(e, "Failed to read parcelable '%s'", "id");
                    parcelableCompat = null;
                }
                // The identifier parcelable is converted before the factory builds the view model
                // with a second argument of 0; a missing id goes to the illegal-argument helper
                // instead.
                if (parcelableCompat != null) {
                    photosViewModel = userActivityPhotosViewModel.create(InsetsControllerCompat.toIdentifier((UserActivityIdentifierParcelable) parcelableCompat), 0);
                } else {
                    AlignmentBias.throwIllegalArgumentMessage("Required value was null.");
                }
                return photosViewModel;
            default:
                FilterSetModel filterSetModel = (FilterSetModel) obj;
                filterSetModel.getClass();
                TourTypeFilterModel filter = filterSetModel.tourTypeFilter;
                TourTypeIdFilterModel tourTypeIdFilterModel;
                // Only a filter that carries a type id triggers an update; any other filter,
                // including null, is logged as a warning and ignored.
                if (filter instanceof TourTypeIdFilterModel) {
                    tourTypeIdFilterModel = (TourTypeIdFilterModel) filter;
                } else {
                    tourTypeIdFilterModel = null;
                }
                if (tourTypeIdFilterModel != null) {
                    long j = tourTypeIdFilterModel.id;
                    UserActivityDetailViewModel userActivityDetailViewModel = this.this$0.getDetailViewModel();
                    Timber.Forest.d("changeUserActivityType");
                    // The change runs as a coroutine in the view model's scope; the two nulls with
                    // mask 3 leave the context and start mode at their defaults.
                    BuildersKt.launch$default(ComposeUtils.getViewModelScope(userActivityDetailViewModel), null, null, new ActivityDetailSuspendLambda2(userActivityDetailViewModel, j, null, (byte) 2), 3);
                } else {
                    Timber.Forest.w("Wrong response type for type");
                }
                return Unit.INSTANCE;
        }
    }
}
