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

import unnamed.ActivityUtils;
import unnamed.ComposeLambdaWrapper;
import unnamed.CreationExtrasProducer;
import unnamed.CutTrackContent;
import unnamed.ExtrasProducer;
import unnamed.MainActivityBase;
import kotlinx.coroutines.CoroutineScope;
import unnamed.LazyViewModel;
import unnamed.LifecycleScope;
import unnamed.LifecycleState;
import unnamed.MenuItemClickHandler;
import unnamed.OnClickAdapter;
import unnamed.Preconditions;
import unnamed.Reflection;
import unnamed.UiStateCollector;
import unnamed.UiStateFlow;
import unnamed.ViewLookup;
import unnamed.ViewModelOwnerProducer;

public final class CutTrackActivity extends MainActivityBase {

    public static final int defaultFlags = 0;
    public final LazyViewModel viewModelLazy;

    public CutTrackActivity() {
        super((byte) 0);
        ExtrasProducer extrasProducer = new ExtrasProducer(this, (byte) 29);
        ViewModelOwnerProducer factoryProducer = new ViewModelOwnerProducer(this, (byte) 0);
        // The view model is not created here but on the first getViewModel call.
        this.viewModelLazy = new LazyViewModel(Reflection.kotlinClassOf(CutTrackViewModel.class), new ViewModelOwnerProducer(this, (byte) 1), factoryProducer, new CreationExtrasProducer(extrasProducer, this));
    }

    public final CutTrackViewModel getViewModel() {
        return (CutTrackViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Orientation is unlocked only where rotation is allowed; otherwise the requested
        // orientation is left as it was.
        if (ActivityUtils.canRotate(this)) {
            setRequestedOrientation(-1);
        }
        ActivityUtils.setLightSystemBars(this, !ActivityUtils.isNightMode(this));
        View inflate = getLayoutInflater().inflate(R.layout.activity_cut_track, null, false);
        // i always holds the ID currently being looked up, so the failure message below names the
        // first missing view.
        int i = R.id.appbar;
        if (((AppBarLayout) ViewLookup.findChildView(R.id.appbar, inflate)) != null) {
            i = R.id.compose;
            ComposeView composeView = (ComposeView) ViewLookup.findChildView(R.id.compose, inflate);
            if (composeView != null) {
                i = R.id.toolbar;
                MaterialToolbar materialToolbar = (MaterialToolbar) ViewLookup.findChildView(R.id.toolbar, inflate);
                if (materialToolbar != null) {
                    // All three views exist; only now is the layout attached and wired up.
                    setContentView((ConstraintLayout) inflate);
                    materialToolbar.setNavigationIcon(R.drawable.ic_baseline_close_24);
                    materialToolbar.setNavigationOnClickListener(new OnClickAdapter(this, (byte) 2));
                    materialToolbar.inflateMenu(R.menu.activity_detail_edit);
                    materialToolbar.setOnMenuItemClickListener(new MenuItemClickHandler(this, (byte) 8));
                    CutTrackContent content = new CutTrackContent(this, (byte) 0);
                    composeView.setContent((Function2) new ComposeLambdaWrapper(-1136185118, true, content));
                    UiStateFlow uiState = getViewModel().uiState;
                    LifecycleState minActiveState = LifecycleState.DESTROYED;
                    // Collection runs in the lifecycle's coroutine scope, so it does not outlive
                    // this activity.
                    CoroutineScope.launch(LifecycleScope.coroutineScope(getLifecycle()), null, null, new UiStateCollector(this, uiState, null, this), 3);
                    return;
                }
            }
        }
        // Reached only if the appbar, compose or toolbar view is missing from the inflated layout.
        Preconditions.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        menuItem.getClass();
        // Only the home item is consumed here; every other item goes to the superclass.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
