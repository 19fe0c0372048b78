/*
 * Runs the track-cutting screen. It inflates a layout holding an app bar, a ComposeView and a
 * toolbar, wires the toolbar's close button and menu, sets the Compose content, and starts a
 * coroutine that collects the view model's uiState. The view model comes from viewModelLazy, which
 * the constructor builds from producers bound to this activity. onCreate either finishes all of
 * this wiring or fails with the ID of the first missing view.
 */
package com.brinefen.tour.userActivity.ui.editTrack;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinefen.tour.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.functions.Function2;

import unnamed.ActivityOrientationUtil;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.CreationExtrasProducer;
import unnamed.CutTrackContent;
import unnamed.ExtrasProducer;
import unnamed.MainActivityBase;
import unnamed.CoroutineBuilders;
import unnamed.LazyViewModel;
import unnamed.LifecycleScope;
import androidx.lifecycle.Lifecycle;
import unnamed.MenuItemClickHandler;
import unnamed.OnClickAdapter;
import unnamed.ThrowUtils;
import kotlin.jvm.internal.Reflection;
import unnamed.CutTrackStateCollector;
import unnamed.UiStateFlow;
import androidx.viewbinding.ViewBindings;
import unnamed.GpxImportActivityAccessor;

public final class CutTrackActivity extends MainActivityBase {

    public static final int defaultFlags = 0;
    public final LazyViewModel viewModelLazy;

    /**
     * The constructor only creates producers that capture this. getViewModel is first called in
     * onCreate, when uiState is read.
     */
    public CutTrackActivity() {
        super((byte) 0);
        ExtrasProducer extrasProducer = new ExtrasProducer(this, (byte) 29);
        GpxImportActivityAccessor factoryProducer = new GpxImportActivityAccessor(this, (byte) 0);
        this.viewModelLazy = new LazyViewModel(Reflection.getOrCreateKotlinClass(CutTrackViewModel.class), new GpxImportActivityAccessor(this, (byte) 1), factoryProducer, new CreationExtrasProducer(extrasProducer, this));
    }

    public final CutTrackViewModel getViewModel() {
        return (CutTrackViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (ActivityOrientationUtil.canRotate(this)) {
            setRequestedOrientation(-1);
        }
        ActivityOrientationUtil.setLightSystemBars(this, !ActivityOrientationUtil.isNightMode(this));
        // The layout is inflated detached and becomes the content view only after all three
        // required children are found.
        View inflate = getLayoutInflater().inflate(R.layout.activity_cut_track, null, false);
        // i always holds the ID being looked up, so a failed lookup names that view. For example,
        // if the app bar is present but the ComposeView is missing, i is R.id.compose when control
        // reaches the fail call.
        int i = R.id.appbar;
        if (((AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.appbar)) != null) {
            i = R.id.compose;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(inflate, R.id.compose);
            if (composeView != null) {
                i = R.id.toolbar;
                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                if (materialToolbar != null) {
                    setContentView((ConstraintLayout) inflate);
                    materialToolbar.setNavigationIcon(R.drawable.ic_baseline_close_24);
                    materialToolbar.setNavigationOnClickListener(new OnClickAdapter(this, (byte) 2));
                    materialToolbar.inflateMenu(R.menu.activity_detail_edit);
                    materialToolbar.setOnMenuItemClickListener(new MenuItemClickHandler(this, (byte) 8));
                    CutTrackContent content = new CutTrackContent(this, (byte) 0);
                    // The composable lambda wraps a CutTrackContent that holds this activity.
                    composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1136185118, true, content));
                    UiStateFlow uiState = getViewModel().uiState;
                    Lifecycle.State minActiveState = Lifecycle.State.DESTROYED;
                    // The collector coroutine runs in the scope tied to this activity's lifecycle
                    // and receives both the activity and uiState.
                    CoroutineBuilders.launch(LifecycleScope.coroutineScope(getLifecycle()), null, null, new CutTrackStateCollector(this, uiState, null, this), 3);
                    return;
                }
            }
        }
        // This is reached only when one of the three lookups returned null, and in that case
        // setContentView has not been called.
        ThrowUtils.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        menuItem.getClass();
        // Only the home item is handled here: it triggers back navigation and returns true, while
        // every other item goes to the superclass.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
