/*
 * Packs many small zero-argument lambdas into one class: the type byte picks a branch in invoke(),
 * and target and source carry that branch's two captured values. Most branches return a
 * ViewModelProvider.Factory, asking an owner held behind a LazyValue first and falling back to a
 * fragment's own default factory. The other branches invoke a held producer and cast its result,
 * compare a held id with a selection, divide two state values, or open SharedPreferences. All
 * three fields are final, so each instance's branch and inputs are fixed once built.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.content.SharedPreferences;

import com.brinefen.tour.maps.ui.threeDMap.ThreeDMapFragment;
import com.brinefen.tour.search.ui.SearchFragment;
import com.brinefen.tour.search.ui.preview.SearchTourPreviewFragment;
import com.brinefen.tour.settings.ui.SettingsFragment;
import com.brinefen.tour.statistic.ui.StatisticFragment;
import com.brinefen.tour.tour.ui.detail.TourDetailFragment;
import com.brinefen.tour.tour.ui.detail.photos.TourNearbyUserPhotosFragment;
import com.brinefen.tour.tour.ui.detail.photos.TourPhotosFragment;
import com.brinefen.tour.tracking.ui.TrackingFragment;
import com.brinefen.tour.userActivity.ui.detail.comment.UserActivityCommentEditDialogFragment;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    // Selects which of the bundled lambda bodies invoke() runs.
    public final byte type;
    /**
     * First captured value. Its class depends on type: a fragment, a Context, a producer, a Long
     * id or a MutableState. invoke() casts it to what the chosen branch expects, so a mismatch
     * throws ClassCastException.
     */
    public final Object target;
    /**
     * Second captured value: a LazyValue of the owner in the factory branches, a SelectionHolder,
     * a MutableState or the preferences name. The producer branches never read it.
     */
    public final Object source;

    /**
     * Argument order differs from field order: obj becomes target, obj2 becomes source and b
     * becomes type. super(0) sets an arity of zero, matching Function0.
     */
    public DefaultFactoryProvider(Object obj, Object obj2, byte b) {
        super(0);
        this.type = b;
        this.target = obj;
        this.source = obj2;
    }

    @Override
    public final Object invoke() {
        // Scratch locals shared by the factory branches, which assign them and return at once.
        HasDefaultViewModelProviderFactory defaultViewModelOwner;
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        SharedPreferences sharedPreferences;
        switch (this.type) {
            case 0:
                // Long.equals compares values and returns false for null, so an empty or different
                // selection gives false instead of throwing.
                return Boolean.valueOf(((Long) this.target).equals(((SelectionHolder) this.source).selectedId.getValue()));
            case 1:
                // Divides the first number by the second number taken in thousandths, for example
                // 500 / (2000 / 1000) = 250. The first state holds a Function0 that is invoked on
                // every call, so it yields its current result. Float division turns a zero divisor
                // into infinity or NaN instead of throwing.
                return ((Number) ((Function0) ((MutableState) this.target).getValue()).invoke()).floatValue()
                        / (((Number) ((MutableState) this.source).getValue()).floatValue() / 1000.0f);
            case 2:
                // Factory lookup: the owner is read from source's LazyValue each time this branch
                // runs. If it implements HasDefaultViewModelProviderFactory and returns a non-null
                // factory, that factory is returned. Otherwise the fragment in target supplies its
                // own default factory, which also covers an owner that is some other
                // ViewModelStoreOwner. Every later factory branch repeats these steps with a
                // different fragment class.
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) this.source).getValue();
                // instanceof is false for null, so a null owner also reaches the fallback below.
                defaultViewModelOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                // The factory is assigned inside the condition, and the && skips the call entirely
                // when there is no owner.
                if (defaultViewModelOwner != null && (defaultViewModelProviderFactory = defaultViewModelOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // Type 2 falls back to a SearchFragment, which must be passed as target.
                defaultViewModelProviderFactory = ((SearchFragment) this.target).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 3:
                // Producer branch: it calls target and casts the result to po3. Types 3, 5 and 9
                // hold an ExtrasProducer here.
                return (po3) ((ExtrasProducer) this.target).invoke();
            case 4:
                ViewModelStoreOwner value2 = (ViewModelStoreOwner) ((LazyValue) this.source).getValue();
                defaultViewModelOwner = value2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value2 : null;
                if (defaultViewModelOwner != null && (defaultViewModelProviderFactory = defaultViewModelOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // Same lookup as type 2, with a SearchTourPreviewFragment as the fallback.
                defaultViewModelProviderFactory = ((SearchTourPreviewFragment) this.target).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 5:
                return (po3) ((ExtrasProducer) this.target).invoke();
            case 6:
                // Types 6, 7, 10, 11 and 12 fall back to BluetoothPermissionFragment,
                // SettingsFragment, HostedFragment, StatisticFragment and StatisticFragmentPage,
                // in that order.
                ViewModelStoreOwner value3 = (ViewModelStoreOwner) ((LazyValue) this.source).getValue();
                defaultViewModelOwner = value3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value3 : null;
                if (defaultViewModelOwner != null && (defaultViewModelProviderFactory = defaultViewModelOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((BluetoothPermissionFragment) this.target).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 7:
                ViewModelStoreOwner value4 = (ViewModelStoreOwner) ((LazyValue) this.source).getValue();
                defaultViewModelOwner = value4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value4 : null;
                if (defaultViewModelOwner != null && (defaultViewModelProviderFactory = defaultViewModelOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((SettingsFragment) this.target).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 8:
                // Opens the preferences file named by source on the Context in target, using mode
                // 0, which is Android's private mode.
                sharedPreferences = ((Context) this.target).getSharedPreferences((String) this.source, 0);
                // getClass() throws NullPointerException if the result is null, so the caller
                // never receives null.
                sharedPreferences.getClass();
                return sharedPreferences;
            case 9:
                // Type 9 reuses the producer path of types 3 and 5.
                return (po3) ((ExtrasProducer) this.target).invoke();
            case 10:
                ViewModelStoreOwner value5 = (ViewModelStoreOwner) ((LazyValue) this.source).getValue();
                defaultViewModelOwner = value5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value5 : null;
                if (defaultViewModelOwner != null && (defaultViewModelProviderFactory = defaultViewModelOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // A HostedFragment target is required for type 10.
                defaultViewModelProviderFactory = ((HostedFragment) this.target).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 11:
                ViewModelStoreOwner value6 = (ViewModelStoreOwner) ((LazyValue) this.source).getValue();
                defaultViewModelOwner = value6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value6 : null;
                if (defaultViewModelOwner != null && (defaultViewModelProviderFactory = defaultViewModelOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((StatisticFragment) this.target).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 12:
                ViewModelStoreOwner value7 = (ViewModelStoreOwner) ((LazyValue) this.source).getValue();
                defaultViewModelOwner = value7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value7 : null;
                if (defaultViewModelOwner != null && (defaultViewModelProviderFactory = defaultViewModelOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // Type 12 falls back to StatisticFragmentPage, not to StatisticFragment as type 11
                // does.
                defaultViewModelProviderFactory = ((StatisticFragmentPage) this.target).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 13:
                // ExtrasFactory branch, taken by types 13, 18, 20 and 28. It ignores source and
                // casts the result to po3.
                return (po3) ((ExtrasFactory) this.target).invoke();
            case 14:
                // Types 14, 15, 17, 19 and 21 fall back to ThreeDMapFragment,
                // TourDetailSubmenuSheet, TourDetailFragment, TourNearbyUserPhotosFragment and
                // TourPhotosFragment, in that order.
                ViewModelStoreOwner value8 = (ViewModelStoreOwner) ((LazyValue) this.source).getValue();
                defaultViewModelOwner = value8 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value8 : null;
                if (defaultViewModelOwner != null && (defaultViewModelProviderFactory = defaultViewModelOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((ThreeDMapFragment) this.target).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 15:
                ViewModelStoreOwner value9 = (ViewModelStoreOwner) ((LazyValue) this.source).getValue();
                defaultViewModelOwner = value9 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value9 : null;
                if (defaultViewModelOwner != null && (defaultViewModelProviderFactory = defaultViewModelOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((TourDetailSubmenuSheet) this.target).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 16:
                // Type 16 invokes a TourDetailAction held in target and casts what it returns to
                // po3.
                return (po3) ((TourDetailAction) this.target).invoke();
            case 17:
                ViewModelStoreOwner value10 = (ViewModelStoreOwner) ((LazyValue) this.source).getValue();
                defaultViewModelOwner = value10 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value10 : null;
                if (defaultViewModelOwner != null && (defaultViewModelProviderFactory = defaultViewModelOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((TourDetailFragment) this.target).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 18:
                return (po3) ((ExtrasFactory) this.target).invoke();
            case 19:
                ViewModelStoreOwner value11 = (ViewModelStoreOwner) ((LazyValue) this.source).getValue();
                defaultViewModelOwner = value11 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value11 : null;
                if (defaultViewModelOwner != null && (defaultViewModelProviderFactory = defaultViewModelOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((TourNearbyUserPhotosFragment) this.target).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 20:
                return (po3) ((ExtrasFactory) this.target).invoke();
            case 21:
                ViewModelStoreOwner value12 = (ViewModelStoreOwner) ((LazyValue) this.source).getValue();
                defaultViewModelOwner = value12 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value12 : null;
                if (defaultViewModelOwner != null && (defaultViewModelProviderFactory = defaultViewModelOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((TourPhotosFragment) this.target).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 22:
                // Types 22 to 27 fall back to HiltInjectedFragment, TrackingFragment,
                // InjectableFragment, SensorsFragment, ProfileInjectTarget and TypePickerFragment,
                // in that order.
                ViewModelStoreOwner value13 = (ViewModelStoreOwner) ((LazyValue) this.source).getValue();
                defaultViewModelOwner = value13 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value13 : null;
                if (defaultViewModelOwner != null && (defaultViewModelProviderFactory = defaultViewModelOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((HiltInjectedFragment) this.target).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 23:
                ViewModelStoreOwner value14 = (ViewModelStoreOwner) ((LazyValue) this.source).getValue();
                defaultViewModelOwner = value14 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value14 : null;
                if (defaultViewModelOwner != null && (defaultViewModelProviderFactory = defaultViewModelOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((TrackingFragment) this.target).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 24:
                ViewModelStoreOwner value15 = (ViewModelStoreOwner) ((LazyValue) this.source).getValue();
                defaultViewModelOwner = value15 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value15 : null;
                if (defaultViewModelOwner != null && (defaultViewModelProviderFactory = defaultViewModelOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((InjectableFragment) this.target).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 25:
                ViewModelStoreOwner value16 = (ViewModelStoreOwner) ((LazyValue) this.source).getValue();
                defaultViewModelOwner = value16 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value16 : null;
                if (defaultViewModelOwner != null && (defaultViewModelProviderFactory = defaultViewModelOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((SensorsFragment) this.target).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 26:
                ViewModelStoreOwner value17 = (ViewModelStoreOwner) ((LazyValue) this.source).getValue();
                defaultViewModelOwner = value17 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value17 : null;
                if (defaultViewModelOwner != null && (defaultViewModelProviderFactory = defaultViewModelOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((ProfileInjectTarget) this.target).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 27:
                ViewModelStoreOwner value18 = (ViewModelStoreOwner) ((LazyValue) this.source).getValue();
                defaultViewModelOwner = value18 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value18 : null;
                if (defaultViewModelOwner != null && (defaultViewModelProviderFactory = defaultViewModelOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((TypePickerFragment) this.target).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 28:
                // Last producer branch, with the same ExtrasFactory path as type 13.
                return (po3) ((ExtrasFactory) this.target).invoke();
            default:
                // Any type with no case above lands here, including 29, bytes above 29 and
                // negative bytes, and each expects a UserActivityCommentEditDialogFragment target.
                // A new kind of lambda therefore needs its own case label.
                ViewModelStoreOwner value19 = (ViewModelStoreOwner) ((LazyValue) this.source).getValue();
                defaultViewModelOwner = value19 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value19 : null;
                if (defaultViewModelOwner != null && (defaultViewModelProviderFactory = defaultViewModelOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((UserActivityCommentEditDialogFragment) this.target).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
        }
    }
}
