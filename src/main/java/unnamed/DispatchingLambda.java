/*
 * Runs one of many small actions behind a single Function0, with the action picked by the kind
 * byte and applied to target, whose runtime type must match that kind. The cases cover several
 * different jobs: building view-model factories from fragment creation extras, fetching system
 * services, sizing a memory cache, creating bottom sheets, resolving storage files, and forwarding
 * to stored callbacks. Cases that only cause side effects return Unit.INSTANCE, and the others
 * return the object they build or look up.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.app.ActivityManager;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.brinefen.tour.geoObject.ui.GeoObjectDetailFragment;
import com.brinefen.tour.geoObject.ui.photos.GeoObjectPhotosFragment;
import com.brinefen.tour.settings.ui.about.LogFragment;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModel;

/**
 * Shared {@link Function0} whose body is chosen by {@link #kind} and which works on {@link #target}.
 */
public final class DispatchingLambda implements Function0 {
    public final byte kind;
    public final Object target;

    public DispatchingLambda(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 2 pass the fragment's default creation extras to fm5.T, together
                // with a callback object bound to that same fragment.
                GeoObjectDetailFragment geoObjectDetailFragment = (GeoObjectDetailFragment) target;
                po3 defaultViewModelCreationExtras = geoObjectDetailFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras.getClass();
                return fm5.T(defaultViewModelCreationExtras, new GeoObjectDetailCallback(geoObjectDetailFragment, (byte) 2));
            case 1:
                // requireParentFragment is an AndroidX call that throws when the fragment has no
                // parent fragment, so this case does not return null.
                HiltFragmentBase3 hiltFragmentBase3 = (HiltFragmentBase3) target;
                Fragment requireParentFragment = hiltFragmentBase3.requireParentFragment();
                requireParentFragment.getClass();
                return requireParentFragment;
            case 2:
                final GeoObjectPhotosFragment geoObjectPhotosFragment = (GeoObjectPhotosFragment) target;
                int i = GeoObjectPhotosFragment.initialPage;
                po3 defaultViewModelCreationExtras2 = geoObjectPhotosFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras2.getClass();
                return fm5.T(defaultViewModelCreationExtras2, new MultiActionFunction2(geoObjectPhotosFragment, (byte) 22));
            case 3:
                // Calling getClass on the returned service throws NullPointerException when the
                // service is absent, so the cast below never receives null.
                Object systemService = ((LocationManagerProvider) target).context.getSystemService(LocationManager.class);
                systemService.getClass();
                return (LocationManager) systemService;
            case 4:
                Object obj3 = ((GrowthBookFeatureStore) target).sessionStore.get();
                obj3.getClass();
                return (AnalyticsTracker2) obj3;
            case 5:
                g88 connection = (g88) target;
                connection.getClass();
                try {
                    // An IOException from this call is not rethrown. It is passed to connection.a
                    // together with PROTOCOL_ERROR given twice, and the case still returns Unit.
                    connection.x.m(2, 0, false);
                } catch (IOException e) {
                    tu5 errorCode = tu5.PROTOCOL_ERROR;
                    connection.a(errorCode, errorCode, e);
                }
                return Unit.INSTANCE;
            case 6:
                CaptureSessionRegistry captureSessionRegistry = (CaptureSessionRegistry) target;
                Context context = (Context) captureSessionRegistry.context;
                // The cache share is 20% of the heap, or 15% on a low-RAM device. If the
                // ActivityManager lookup fails, the 20% default is kept.
                double d = 0.2d;
                try {
                    Object activityService = context.getSystemService(ActivityManager.class);
                    activityService.getClass();
                    if (((ActivityManager) activityService).isLowRamDevice()) {
                        d = 0.15d;
                    }
                } catch (Exception e) {
                }
                // With only the two constants above, this check always passes. A percent outside
                // 0.0 to 1.0 would instead reach Logger3.throwIllegalArgumentMessage, and null
                // would be returned.
                if (0.0d <= d && d <= 1.0d) {
                    FieldContainer fieldContainer = new FieldContainer((byte) 11);
                    int memoryClass = 256;
                    try {
                        Object systemService2 = context.getSystemService(ActivityManager.class);
                        systemService2.getClass();
                        ActivityManager activityManager = (ActivityManager) systemService2;
                        // 1048576 matches ApplicationInfo.FLAG_LARGE_HEAP. When that flag is set,
                        // the large memory class in MB is used. If the lookup throws, the 256 MB
                        // default remains.
                        boolean largeHeap = (context.getApplicationInfo().flags & 1048576) != 0;
                        if (largeHeap) {
                            memoryClass = activityManager.getLargeMemoryClass();
                        } else {
                            memoryClass = activityManager.getMemoryClass();
                        }
                    } catch (Exception unused) {
                    }
                    // Bytes = share × memory class in MB × 1048576, truncated to long. For
                    // example, 0.2 × 256 × 1048576 = 53687091.2 gives 53687091, and on a low-RAM
                    // device with 128 MB, 0.15 × 134217728 gives 20132659.
                    md4 memConfiguration = new md4((long) (d * (memoryClass * 1048576L)), fieldContainer);
                    return new g7f(memConfiguration, fieldContainer);
                }
                Logger3.throwIllegalArgumentMessage("percent must be in the range [0.0, 1.0].");
                return null;
            case 7:
                return a2i.h(((CoroutineScope) target).getCoroutineContext());
            case 8:
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE, looked up through
                // the context of the View held in the b field.
                Object systemService3 = ((View) ((gp8) target).b).getContext().getSystemService("input_method");
                systemService3.getClass();
                return (InputMethodManager) systemService3;
            case 9:
                nwf database = ((xx8) target).a;
                // This is equivalent to !p() || t(): it is false only when p() is true and t() is
                // false.
                return Boolean.valueOf(!(database.p() && !database.t()));
            case 11:
                LabelGroup labelGroup = (LabelGroup) target;
                return labelGroup.provider.get(null, labelGroup.key);
            case 12:
                DisplayingDisappearingItemsNode node = ((NodeOwner) target).node;
                // When no node is attached, nothing is done and Unit is still returned.
                if (node != null) {
                    z8n.u(node);
                }
                return Unit.INSTANCE;
            case 13:
                View view = ((hp9) target).a;
                return new BaseInputConnection(view, false);
            case 14:
                final ActionViewBinding binding = (ActionViewBinding) ((ViewBinding) target);
                View view2 = binding.actionView;
                // Visibility 4 is View.INVISIBLE, so the action view keeps its layout space but
                // stops taking clicks. Visibility 0, View.VISIBLE, then shows the alternate view.
                view2.setVisibility(4);
                view2.setOnClickListener(null);
                binding.alternateView.setVisibility(0);
                return Unit.INSTANCE;
            case 15:
                FriendLikesFragment friendLikesFragment = (FriendLikesFragment) target;
                // Kinds 15 and 27 both build a new sheet, call v(true) on it, and start its items
                // as on5.a. They differ only in passing either the host fragment or the selected
                // id.
                FriendLikesSheet friendLikesSheet = new FriendLikesSheet();
                friendLikesSheet.host = friendLikesFragment;
                friendLikesSheet.v(true);
                friendLikesSheet.items = on5.a;
                return friendLikesSheet;
            case 16:
                // Kinds 16 and 17 resolve a fixed file name against the owner's context.
                return ThrowableUtils.resolveFile(((AppDataLoader) target).context, "live_stats_presets_store");
            case 17:
                return ThrowableUtils.resolveFile(((LicenseRepository) target).context, "local_licenses_v2.json");
            case 18:
                CallbackHolder callbackHolder = (CallbackHolder) target;
                // Both the holder and its callback may be null, and either null makes this a no-op
                // that returns Unit.
                if (callbackHolder != null) {
                    Function0 callback = callbackHolder.callback;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                return Unit.INSTANCE;
            case 19:
                ((LogFragment) target).requireActivity().getOnBackPressedDispatcher().b().a();
                return Unit.INSTANCE;
            case 21:
                ((MapControlsState) target).on3dTourButtonClicked.invoke();
                return Unit.INSTANCE;
            case 22:
                // The threshold is read from the config store as a Long. If no value is stored,
                // 100 is returned.
                Object threshold = ((MapEngagementTracker) target).configStore.getValue(hcf.a(Long.class), "map-engagement-tracking-minimum-threshold");
                if (threshold != null) {
                    return Long.valueOf(((Long) threshold).longValue());
                }
                return 100L;
            case 24:
                ((ActionHolder) target).action.invoke();
                return Unit.INSTANCE;
            case 25:
                BaseNode baseNode = (BaseNode) target;
                // Kinds 25 and 26 wrap the target in LazyUtils.create, using ReceiverLambda kinds
                // 21 and 22 respectively.
                return LazyUtils.create(baseNode, new ReceiverLambda(baseNode, (byte) 21));
            case 26:
                ViewModel baseViewModel = (ViewModel) target;
                return LazyUtils.create(baseViewModel, new ReceiverLambda(baseViewModel, (byte) 22));
            case 27:
                Long selectedId = ((TourListFragment) target).selectedId;
                TourListSheet tourListSheet = new TourListSheet();
                tourListSheet.selectedId = selectedId;
                tourListSheet.v(true);
                tourListSheet.items = on5.a;
                return tourListSheet;
            case 28:
                w28.o((NavigableFragment) target).f();
                return Unit.INSTANCE;
            // Any kind without its own case lands here, including 10, 20, 23 and values above 28.
            // In that case target must be a FolderNavigatorImpl, or the cast throws.
            default:
                return ConverterUtils.convert(((FolderNavigatorImpl) target).activity);
        }
    }
}
