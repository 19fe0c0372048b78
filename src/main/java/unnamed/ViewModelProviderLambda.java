package unnamed;

import kotlin.jvm.internal.Lambda;

import com.brinefen.tour.settings.ui.util.UtilCurrentLocationFragment;
import com.brinefen.tour.settings.ui.util.UtilEmergencyNumbersFragment;
import com.brinefen.tour.settings.ui.util.measureDistance.UtilMeasureDistanceBottomSheetFragment;
import com.brinefen.tour.tour.ui.detail.webcams.detail.WebcamDetailFragment;
import com.brinefen.tour.userActivity.ui.detail.photos.UserActivityPhotosFragment;
import com.brinefen.tour.userActivity.ui.overview.UserActivityFragment;
import com.brinefen.tour.userProfile.ui.UserProfileFragment;
import com.brinefen.tour.waypoints.ui.WaypointsFragment;
import com.brinefen.tour.weather.ui.detail.WeatherDetailFragment;
import com.brinefen.tour.yearlyReview.ui.ui.screens.yearlyReview.YearlyReviewFragment;
import com.brinefen.tour.yearlyReview.ui.ui.screens.yearlyReviewsOverview.YearlyReviewsOverviewFragment;

import javax.xml.namespace.QName;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelProviderLambda extends Lambda implements Function0 {
    public final byte caseIndex;
    public final Object receiver;
    public final Object extra;

    public ViewModelProviderLambda(Object receiver, Object extra, byte caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        byte caseIndex = this.caseIndex;
        HasDefaultViewModelProviderFactory owner = null;
        Object extra = this.extra;
        Object receiver = this.receiver;
        // Each case is a separate lambda body, selected by caseIndex.
        switch (caseIndex) {
            case 0:
                return (po3) ((ExtrasProducer) receiver).invoke();
            case 1:
                {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) extra).getValue();
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        owner = (HasDefaultViewModelProviderFactory) value;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (owner != null) {
                        defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((UserActivitySubmenuFragment) receiver).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            case 2:
                {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) extra).getValue();
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        owner = (HasDefaultViewModelProviderFactory) value;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (owner != null) {
                        defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((UserActivityFragment) receiver).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            case 3:
                return (po3) ((DispatchFunction4) receiver).invoke();
            case 4:
                {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) extra).getValue();
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        owner = (HasDefaultViewModelProviderFactory) value;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (owner != null) {
                        defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((UserActivityPhotosFragment) receiver)
                            .getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            case 5:
                return (po3) ((DispatchFunction4) receiver).invoke();
            case 6:
                {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) extra).getValue();
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        owner = (HasDefaultViewModelProviderFactory) value;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (owner != null) {
                        defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((ViewModelComposeFragment) receiver).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            case 7:
                {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) extra).getValue();
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        owner = (HasDefaultViewModelProviderFactory) value;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (owner != null) {
                        defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((UserProfileFragment) receiver).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            case 8:
                {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) extra).getValue();
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        owner = (HasDefaultViewModelProviderFactory) value;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (owner != null) {
                        defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((UtilCurrentLocationFragment) receiver)
                            .getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            case 9:
                {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) extra).getValue();
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        owner = (HasDefaultViewModelProviderFactory) value;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (owner != null) {
                        defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((UtilEmergencyNumbersFragment) receiver)
                            .getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            case 10:
                {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) extra).getValue();
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        owner = (HasDefaultViewModelProviderFactory) value;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (owner != null) {
                        defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((UtilMeasureDistanceBottomSheetFragment) receiver)
                            .getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            case 11:
                ((AttachableView) receiver).removeOnAttachStateChangeListener((WindowDetachListener) extra);
                return Unit.INSTANCE;
            case 12:
                ((AttachableView) receiver).removeOnAttachStateChangeListener((DetachListener) extra);
                return Unit.INSTANCE;
            case 13:
                ((androidx.lifecycle.Lifecycle) receiver).removeObserver((ListenerCallback2) extra);
                return Unit.INSTANCE;
            case 14:
                {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) extra).getValue();
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        owner = (HasDefaultViewModelProviderFactory) value;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (owner != null) {
                        defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((HiltComposeFragment) receiver).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            case 15:
                return (po3) ((ExtrasFactory) receiver).invoke();
            case 16:
                {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) extra).getValue();
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        owner = (HasDefaultViewModelProviderFactory) value;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (owner != null) {
                        defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((WaypointsFragment) receiver).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            case 17:
                return (po3) ((DispatchFunction4) receiver).invoke();
            case 18:
                {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) extra).getValue();
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        owner = (HasDefaultViewModelProviderFactory) value;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (owner != null) {
                        defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((WeatherDetailFragment) receiver).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            case 19:
                return (po3) ((TourExtrasProvider) receiver).invoke();
            case 20:
                {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) extra).getValue();
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        owner = (HasDefaultViewModelProviderFactory) value;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (owner != null) {
                        defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((WebcamDetailFragment) receiver).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            case 21:
                return (po3) ((CreationExtrasSource) receiver).invoke();
            case 22:
                {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) extra).getValue();
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        owner = (HasDefaultViewModelProviderFactory) value;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (owner != null) {
                        defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((ComponentViewModelHost) receiver).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            case 23:
                {
                    ElementSerializer elementSerializer = (ElementSerializer) receiver;
                    SerialDescriptor descriptor = elementSerializer.serialDescriptor;
                    int elementsCount = descriptor.getElementsCount();
                    ElementSerializer[] serializers = new ElementSerializer[elementsCount];
                    for (int i = 0; i < elementsCount; i++) {
                        QName qName;
                        serializers[i] = new ElementSerializer(descriptor.getElementDescriptor(i), (qName = elementSerializer.nameInfo.qName) != null ? IconResolver.fromQName(qName) : (NamespaceDeclaration) extra);
                    }
                    return serializers;
                }
            case 24:
                return (po3) ((ExtrasHolder2) receiver).invoke();
            case 25:
                {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) extra).getValue();
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        owner = (HasDefaultViewModelProviderFactory) value;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (owner != null) {
                        defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((YearlyReviewFragment) receiver).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            case 26:
                {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) extra).getValue();
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        owner = (HasDefaultViewModelProviderFactory) value;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (owner != null) {
                        defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((YearlyReviewsOverviewFragment) receiver)
                            .getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            case 27:
                return ((io.sentry.android.sqlite.e) receiver).a
                        .query("SELECT COUNT(1) WHERE EXISTS (SELECT * FROM tour_category INNER JOIN tour_type)",
                        (Object[]) extra);
            default:
                return ((io.sentry.android.sqlite.e) receiver).a.query((SqlQuery) extra);
        }
    }
}
