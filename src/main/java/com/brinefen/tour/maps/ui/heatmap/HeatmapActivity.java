package com.brinefen.tour.maps.ui.heatmap;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinefen.tour.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function2;

import unnamed.ActionBarHelper;
import unnamed.ActivityComponentManager;
import unnamed.ActivityExtensions;
import unnamed.ActivityHeatmapBinding;
import unnamed.ActivityOrientationUtil;
import unnamed.BaseActivity;
import unnamed.CollectMapStateJob;
import unnamed.ComposeContentLambda;
import unnamed.ComposeLambdaWrapper;
import unnamed.ContextAvailableListener;
import unnamed.DimLayerStyle;
import unnamed.ErrorLogger;
import unnamed.FlowLaunchUtil;
import unnamed.FlowTransform;
import unnamed.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.GeoBounds;
import unnamed.HeatmapViewModel;
import unnamed.InsetsListener;
import unnamed.KClassLookup;
import unnamed.LazyViewModel;
import unnamed.MutableValueFlow;
import unnamed.ReadOnlyStateFlow;
import unnamed.SavedStateHelper;
import unnamed.ViewLookup;
import unnamed.ViewModelLambdaFactory;
import unnamed.ViewModelProviderFactory;
import unnamed.ViewPropertyRegistry;
import unnamed.WindowInsetsSetter;
import kotlin.collections.CollectionsKt;

/**
 * Generated-component holder; the component manager is created lazily on first access and shared
 * for the activity's lifetime.
 */
public final class HeatmapActivity extends BaseActivity implements GeneratedComponentManagerHolder, GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public final LazyViewModel viewModel$delegate;
    public final DimLayerStyle dimLayer;
    public final MutableValueFlow dimLayerState;
    public final MutableValueFlow dimLayerStateFlow;
    public ActivityHeatmapBinding binding;
    public SavedStateHelper savedStateHelper;

    public HeatmapActivity() {
        super();
        // Registered in the constructor so the listener is in place before onCreate makes the
        // context available.
        this.addOnContextAvailableListener(new ContextAvailableListener(this, 5));
        ViewModelLambdaFactory factoryProducer = new ViewModelLambdaFactory(this, 0);
        // The view model is resolved lazily, on the first getValue call in onCreate.
        this.viewModel$delegate = new LazyViewModel(KClassLookup.get(HeatmapViewModel.class), new ViewModelLambdaFactory(this, 1), factoryProducer, new ViewModelLambdaFactory(this, 2));
        // Black layer at 30% opacity covering the whole world
        DimLayerStyle dimLayerStyle = new DimLayerStyle("dimLayer", new GeoBounds(90.0, -90.0, 180.0, -180.0), -16777216, 0.3f, null);
        this.dimLayer = dimLayerStyle;
        // Both fields hold the same flow instance; the getter exposes it only as a read-only state
        // flow.
        MutableValueFlow value = ActivityExtensions.mutableStateFlowOf(CollectionsKt.listOf(dimLayerStyle));
        this.dimLayerState = value;
        this.dimLayerStateFlow = value;
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        return ActivityExtensions.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field makes a manager built by one thread visible
        // to others, and the lock ensures only one is ever created.
        if (this.componentManager == null) {
            Object lock = this.lock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void performCreate(Bundle savedInstanceState) {
        // super.onCreate must run before the component manager is notified and before any views or
        // view model are used.
        super.onCreate(savedInstanceState);
        this.getComponentManager().onActivityCreated();
    }

    public final void performDestroy() {
        // The manager is notified only after the superclass has finished destroying.
        super.onDestroy();
        this.getComponentManager().onActivityDestroyed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.performCreate(savedInstanceState);
        if (ActivityOrientationUtil.shouldUnlockOrientation(this)) {
            // Allow any screen orientation
            this.setRequestedOrientation(-1);
        }
        // Dark status and navigation bar icons are used only when the light theme is active.
        ActivityOrientationUtil.setLightSystemBars(this, !ActivityOrientationUtil.isDarkTheme(this));
        View view = this.getLayoutInflater().inflate(R.layout.activity_heatmap, null, false);
        // missingId is advanced before each lookup, so a failure reports the first required view
        // that is absent.
        int missingId = R.id.appbar;
        if ((AppBarLayout) ViewLookup.findChildViewById(R.id.appbar, view) != null) {
            missingId = R.id.map_view_holder;
            ComposeView mapViewHolder = (ComposeView) ViewLookup.findChildViewById(R.id.map_view_holder, view);
            if (mapViewHolder != null) {
                missingId = R.id.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar) ViewLookup.findChildViewById(R.id.toolbar, view);
                if (toolbar != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    this.binding = new ActivityHeatmapBinding(layout, mapViewHolder, toolbar, 0);
                    this.setContentView(layout);
                    ConstraintLayout root = (ConstraintLayout) this.binding.root;
                    InsetsListener insetsListener = new InsetsListener(13, this);
                    WeakHashMap viewAnimators = ViewPropertyRegistry.viewAnimators;
                    WindowInsetsSetter.setOnApplyWindowInsetsListener(root, insetsListener);
                    ComposeView composeView = (ComposeView) this.binding.mapViewHolder;
                    ComposeContentLambda content = new ComposeContentLambda(27, this);
                    composeView.setContent((Function2) new ComposeLambdaWrapper(-1436366404, content, true));
                    this.setSupportActionBar((MaterialToolbar) this.binding.toolbar);
                    ActionBarHelper actionBar = this.getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.setDisplayHomeAsUpEnabled(true);
                        actionBar.configureUpNavigation();
                    }
                    MutableValueFlow mapState = ((HeatmapViewModel) this.viewModel$delegate.getValue()).mapState;
                    CollectMapStateJob collectJob = new CollectMapStateJob(this, null);
                    // Collection is tied to the lifecycle scope, so it stops when the activity is
                    // destroyed.
                    FlowLaunchUtil.launchIn(new FlowTransform(mapState, collectJob, 3), ActivityExtensions.lifecycleScope(this.getLifecycle()));
                    return;
                }
            }
        }
        // Reached only when the appbar, map_view_holder or toolbar view cannot be found.
        ErrorLogger.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        this.performDestroy();
        // Drops the view references so the destroyed layout is not kept alive.
        this.binding = null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts the same as the back button.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final ReadOnlyStateFlow getDimLayerStateFlow() {
        return this.dimLayerStateFlow;
    }
}
