/*
 * Hosts a heatmap map screen. On create it inflates the layout, checks that the app bar, map
 * holder and toolbar exist, and then wires window insets, the Compose map content and the
 * toolbar's up button. It then collects the view model's map state on the lifecycle scope. It also
 * offers map layers through a state flow that starts as a single dim layer. The component manager
 * is built lazily under a lock, and performCreate and performDestroy forward the activity's create
 * and destroy events to it.
 */
package com.brinefen.tour.maps.ui.heatmap;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinefen.tour.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.functions.Function2;

import androidx.appcompat.app.ActionBar;
import unnamed.ActivityHeatmapBinding;
import unnamed.ActivityOrientationUtil;
import unnamed.CollectMapStateJob;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ContextAvailableCallback;
import unnamed.DimLayerStyle;
import unnamed.ThrowUtils;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.ResumableFlow;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import unnamed.AreaBounds;
import unnamed.HiltComponentManager;
import unnamed.HeatmapTrackViewModel;
import unnamed.HeatmapMapKt;
import unnamed.LayersProvider;
import androidx.lifecycle.LifecycleKt;
import androidx.core.view.ViewCompat;
import unnamed.InsetsListener;
import kotlin.jvm.internal.Reflection;
import unnamed.LazyViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.viewbinding.ViewBindings;
import unnamed.GpxImportActivityAccessor;
import kotlin.collections.CollectionsKt;

public final class HeatmapActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, GeneratedComponentManager<Object>, LayersProvider {
    /**
     * Volatile so that the unlocked null check in componentManager sees an instance that is fully
     * built by another thread.
     */
    public volatile HiltComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    /**
     * Resolved on first getValue in onCreate; the three accessors bound to this activity are
     * passed with the view model class.
     */
    public final LazyViewModel viewModel$delegate;
    public final DimLayerStyle dimLayer;
    /**
     * Both flow fields point to the same MutableStateFlow, which holds a one-element list
     * containing the dim layer.
     */
    public final MutableStateFlow dimLayerState;
    public final MutableStateFlow dimLayerStateFlow;
    public ActivityHeatmapBinding binding;
    public SavedStateHandleHolder savedStateHelper;

    public HeatmapActivity() {
        super();
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available during creation.
        this.addOnContextAvailableListener(new ContextAvailableCallback(this, (byte) 5));
        GpxImportActivityAccessor factoryProducer = new GpxImportActivityAccessor(this, (byte) 0);
        this.viewModel$delegate = new LazyViewModel(Reflection.getOrCreateKotlinClass(HeatmapTrackViewModel.class), new GpxImportActivityAccessor(this, (byte) 1), factoryProducer, new GpxImportActivityAccessor(this, (byte) 2));
        // Black layer at 30% opacity covering the whole world
        DimLayerStyle dimLayerStyle = new DimLayerStyle("dimLayer", new AreaBounds(90.0, -90.0, 180.0, -180.0), -16777216, 0.3f, null);
        this.dimLayer = dimLayerStyle;
        MutableStateFlow value = StateFlowKt.MutableStateFlow(CollectionsKt.listOf(dimLayerStyle));
        this.dimLayerState = value;
        this.dimLayerStateFlow = value;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform factory so view models come from the Hilt activity factory, with the
        // superclass factory as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two threads from each creating one.
     */
    public final HiltComponentManager componentManager() {
        if (this.componentManager == null) {
            Object lock = this.lock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new HiltComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Runs super.onCreate before notifying the component manager; onCreate calls this before any
     * other step.
     */
    public final void performCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.componentManager().onActivityCreated();
    }

    public final void performDestroy() {
        super.onDestroy();
        this.componentManager().onActivityDestroyed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.performCreate(savedInstanceState);
        if (ActivityOrientationUtil.canRotate(this)) {
            // Allow any screen orientation
            this.setRequestedOrientation(-1);
        }
        // Light system bars are requested only when night mode is off.
        ActivityOrientationUtil.setLightSystemBars(this, !ActivityOrientationUtil.isNightMode(this));
        View view = this.getLayoutInflater().inflate(R.layout.activity_heatmap, null, false);
        // Holds the ID being checked and advances after each view is found, so a failure names the
        // first missing view; if the app bar exists but map_view_holder does not, the message
        // names map_view_holder.
        int missingId = R.id.appbar;
        // Only the app bar's presence is checked; the binding does not keep a reference to it.
        if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar) != null) {
            missingId = R.id.map_view_holder;
            ComposeView mapViewHolder = (ComposeView) ViewBindings.findChildViewById(view, R.id.map_view_holder);
            if (mapViewHolder != null) {
                missingId = R.id.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    // The cast assumes the layout's root is a ConstraintLayout.
                    ConstraintLayout layout = (ConstraintLayout) view;
                    this.binding = new ActivityHeatmapBinding(layout, mapViewHolder, toolbar, 0);
                    this.setContentView(layout);
                    ConstraintLayout root = this.binding.getRoot();
                    InsetsListener insetsListener = new InsetsListener(13, this);
                    ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
                    ComposeView composeView = this.binding.mapViewHolder;
                    composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1436366404, true, HeatmapMapKt.heatmapMapContent(this)));
                    this.setSupportActionBar(this.binding.toolbar);
                    ActionBar actionBar = this.getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.setDisplayHomeAsUpEnabled(true);
                        actionBar.setDisplayShowHomeEnabled(true);
                    }
                    // First access to the view model delegate, which creates or fetches the view
                    // model.
                    MutableStateFlow mapState = ((HeatmapTrackViewModel) this.viewModel$delegate.getValue()).mapState;
                    CollectMapStateJob collectJob = new CollectMapStateJob(this, null);
                    // The collection runs in the lifecycle coroutine scope, which is cancelled
                    // when the activity is destroyed.
                    FlowKt.launchIn(new ResumableFlow(mapState, collectJob, (byte) 3), LifecycleKt.getCoroutineScope(this.getLifecycle()));
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returns null.
        ThrowUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        this.performDestroy();
        // Cleared after destroy so the activity no longer holds the inflated views.
        this.binding = null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button acts as back and returns true to mark the item handled; other
        // items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final StateFlow getDimLayerStateFlow() {
        return this.dimLayerStateFlow;
    }
}
