/*
 * Routes callbacks from fragment results, toolbar menus, task completions, camera image readers,
 * stream-update completers and executed blocks to one captured target. Each callback casts target
 * to the type it expects, so the id and target given at construction must match: execute,
 * onFragmentResult and onComplete switch on the id, while resolve, onImageAvailable,
 * attachCompleter and onMenuItemClick ignore it and assume one fixed target type. A mismatched
 * pairing fails with a ClassCastException on the first such callback.
 */
package unnamed;

import androidx.camera.camera2.internal.ZslControlImpl;
import androidx.camera.core.impl.ImageReaderProxy;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.ImageProxy;

import com.brinefen.tour.common.ui.picker.FilterSetMapper;
import com.brinefen.tour.common.ui.picker.FilterSetParcelable;
import com.brinefen.tour.routing.ui.RoutingFragment;
import com.brinefen.tour.routing.ui.model.LocationParcelable;
import com.brinefen.tour.search.ui.preview.SearchTourPreviewFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

// Implements several callback interfaces; the id selects the captured target and the behaviour.
public final class EventDispatcher implements ValueHandler, ViewTypeResolver, FragmentResultHandler, Toolbar.OnMenuItemClickListener, ResultSource.ResultCallback, Resolver, OnCompleteListener, ImageReaderProxy.OnImageAvailableListener, CriticalSection {
    /**
     * Chooses the branch in the switching callbacks; it is fixed at construction and has no range
     * check, so an unlisted value takes each switch's default branch.
     */
    public final byte $id;
    public final Object target;

    /**
     * Always uses id 8 with the owner as target; host is accepted but not stored.
     */
    public EventDispatcher(pil host, ywg owner) {
        this.$id = (byte) 8;
        this.target = owner;
    }

    @Override
    public final int resolve(MeasuredSize size) {
        // Works for any id: target must be a Function1 whose result is a Number, truncated to an
        // int by intValue.
        Function1 fn = (Function1) this.target;
        Object result = fn.invoke(size);
        return ((Number) result).intValue();
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        Object tourTypeFilter;
        int id = this.$id;
        Object obj = this.target;
        switch (id) {
            case 0: {
                Object result;
                RoutingFragment routingFragment = (RoutingFragment) obj;
                int peekHeight = RoutingFragment.PEEK_HEIGHT;
                // Throws NullPointerException for a null key before anything is read.
                requestKey.getClass();
                try {
                    result = AppUtilities.getParcelableCompat(bundle, "LocationSearchFragmentResult", LocationParcelable.class);
                }
                catch (Exception e) {
                    Timber.Forest.w(e, "Failed to read parcelable '%s'", "LocationSearchFragmentResult");
                    result = null;
                }
                result = (LocationParcelable) result;
                // With no location, nothing is sent to the view model.
                if (result != null) {
                    routingFragment.getViewModel().onLocationSelected(new RoutingPoint(((LocationParcelable) result).getName(), new GeoPoint(((LocationParcelable) result).getLatitude(), ((LocationParcelable) result).getLongitude()), false, 9));
                }
                return;
            }
            // Any id other than 0 is handled as a tour-type picker result for a preview fragment.
            default: {
                Object result;
                SearchTourPreviewFragment previewFragment = (SearchTourPreviewFragment) obj;
                int expandedHeight = SearchTourPreviewFragment.EXPANDED_HEIGHT;
                requestKey.getClass();
                try {
                    result = AppUtilities.getParcelableCompat(bundle, "TourTypePickerDialogFragmentResult", FilterSetParcelable.TourTypeFilterParcelable.class);
                }
                catch (Exception e) {
                    Timber.Forest.w(e, "Failed to read parcelable '%s'", "TourTypePickerDialogFragmentResult");
                    result = null;
                }
                result = (FilterSetParcelable.TourTypeFilterParcelable) result;
                // Unlike the location branch, a missing or unreadable filter is still sent, as a
                // TourTypeFilterChanged carrying null.
                tourTypeFilter = (FilterSetParcelable.TourTypeFilterParcelable) result == null ? null : FilterSetMapper.tourTypeFilterToModel(((FilterSetParcelable.TourTypeFilterParcelable) result));
                previewFragment.getViewModel().onEvent.invoke(new TourTypeFilterChanged(((TourTypeFilterModel) tourTypeFilter)));
                return;
            }
        }
    }

    @Override
    public final Object execute() {
        switch (this.$id) {
            case 5: {
                return ((jk2) this.target).f();
            }
            case 6: {
                return ((fw5) this.target).A();
            }
            case 7: {
                ((nck) this.target).i.a();
                return null;
            }
            // Ids other than 5, 6 and 7 walk every transport context from scheduling.b.O() and
            // call scheduling.c.f(context, 1) on each.
            default: {
                zem scheduling = (zem) this.target;
                for (Object element : ((Iterable) scheduling.b.O())) {
                    TransportContext transportContext = (TransportContext) element;
                    scheduling.c.f(transportContext, 1);
                }
                return null;
            }
        }
    }

    @Override
    public final void onImageAvailable(ImageReaderProxy imageReader) {
        ZslControlImpl zslControl = (ZslControlImpl) this.target;
        zslControl.getClass();
        // A null image is skipped; an IllegalStateException while acquiring is logged and
        // swallowed rather than propagated.
        try {
            ImageProxy image = imageReader.a();
            if (image != null) {
                zslControl.b.c(image);
            }
        }
        catch (IllegalStateException illegalStateException) {
            Logger.q("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + illegalStateException.getMessage());
        }
    }

    @Override
    public final Object attachCompleter(Completer completer) {
        ywg owner = (ywg) this.target;
        Integer hash = completer.hashCode();
        hb2 sessionBuilder = owner.b;
        // The completer's hash is stored under the stream-update key and the same hash appears in
        // the returned tag, e.g. hash 0x1f gives
        // "androidx.camera.video.VideoCapture.streamUpdate[0x1f]".
        sessionBuilder.f.a.put("androidx.camera.video.VideoCapture.streamUpdate", hash);
        // Shared by the capture callback and the cancellation listener, so a cancellation flagged
        // by one is visible to the other.
        AtomicBoolean cancelled = new AtomicBoolean(false);
        kil captureCallback = new kil(cancelled, completer, owner);
        completer.addCancellationListener(new RunnableGroup(cancelled, owner, captureCallback, (byte) 4), pt4.a());
        // The callback is added to the builder only after the cancellation listener is registered
        // on the pt4.a() executor.
        sessionBuilder.b(captureCallback);
        return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", completer.hashCode());
    }

    @Override
    public final void onComplete(Task task) {
        byte id = this.$id;
        Object obj = this.target;
        switch (id) {
            case 10: {
                ((pem) obj).b.trySetResult(null);
                return;
            }
            case 9: {
                WakefulServiceStarter.completeWakefulIntent(((Intent) obj));
                return;
            }
            // Ids other than 9 and 10 treat target as a ScheduledFuture and cancel it without
            // interrupting a running task.
            default: {
                ((ScheduledFuture) obj).cancel(false);
            }
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ProfileInjectTarget owner = (ProfileInjectTarget) this.target;
        // Each of the three known item ids sends one event to the view model and reports the click
        // as consumed; any other id returns false so other handlers can take it.
        switch (menuItem.getItemId()) {
            case 0x7F0A01B6: {
                owner.getViewModel().onEvent.invoke(EditItemEvent.INSTANCE);
                return true;
            }
            case 0x7F0A0065: {
                owner.getViewModel().onEvent.invoke(HideItemEvent.INSTANCE);
                return true;
            }
            case 0x7F0A04A3: {
                owner.getViewModel().onEvent.invoke(FavoriteItemEvent.INSTANCE);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * General constructor: the caller must pair id with a target of the type that id's branches
     * cast to.
     */
    public EventDispatcher(Object target, byte id) {
        this.$id = id;
        this.target = target;
    }
}
