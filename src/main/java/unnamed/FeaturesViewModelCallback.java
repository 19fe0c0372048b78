/*
 * Adapts six feature view model handlers to a single Function1 type. The kind picks which static
 * handler gets the view model together with the argument, cast to a success resource, an error
 * resource, a features data model or a throwable.
 */
package unnamed;

import com.sdk.growthbook.features.FeaturesDataModel;
import com.sdk.growthbook.features.FeaturesViewModel;
import com.sdk.growthbook.utils.Resource;

import kotlin.jvm.functions.Function1;

public final class FeaturesViewModelCallback implements Function1 {
    public final byte kind;
    public final FeaturesViewModel viewModel;

    public FeaturesViewModelCallback(FeaturesViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        // Kind 5 and any higher value reach handler b. The argument must match the cast of its
        // branch, or a ClassCastException is thrown.
        switch (kind) {
            case 0:
                return FeaturesViewModel.a(this.viewModel, (Resource.Success) p0);
            case 1:
                return FeaturesViewModel.d(this.viewModel, (Resource.Error) p0);
            case 2:
                return FeaturesViewModel.f(this.viewModel, (FeaturesDataModel) p0);
            case 3:
                return FeaturesViewModel.c(this.viewModel, (Throwable) p0);
            case 4:
                return FeaturesViewModel.e(this.viewModel, (FeaturesDataModel) p0);
            default:
                return FeaturesViewModel.b(this.viewModel, (Throwable) p0);
        }
    }
}
