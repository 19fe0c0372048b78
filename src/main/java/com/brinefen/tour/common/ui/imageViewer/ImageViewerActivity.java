/*
 * Shows a full-screen photo viewer whose content is built in code rather than from a layout. The
 * photo list and start index come from intent extras and, with the view model's image store, are
 * handed to a single fragment added to a generated container. Orientation decides whether the
 * window is full screen, both at creation and on later configuration changes, and the view model's
 * UI state is collected for as long as the lifecycle scope lives.
 */
package com.brinefen.tour.common.ui.imageViewer;

import androidx.lifecycle.LifecycleKt;
import androidx.fragment.app.FragmentTransaction;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import timber.log.Timber;

import unnamed.ActivityCoroutineBlock;
import unnamed.MainActivityBase;
import unnamed.CreationExtrasSource;
import unnamed.FlowLaunch;
import unnamed.ImageStore;
import unnamed.ImageViewerBinding;
import unnamed.ImageViewerFragment;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModelLazy;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.ViewModelExtrasSource;
import unnamed.GpxImportActivityAccessor;

public final class ImageViewerActivity extends MainActivityBase {

    /**
     * Index used when the intent has no "start_photo" extra, so the viewer opens at the first
     * photo.
     */
    public static final int DEFAULT_INDEX = 0;

    public ImageViewerBinding binding;

    public final ViewModelLazy viewModel;

    public ImageViewerActivity() {
        super(2);
        ViewModelExtrasSource extrasSource = new ViewModelExtrasSource(0, this);
        GpxImportActivityAccessor factorySource = new GpxImportActivityAccessor(this, (byte) 0);
        // ViewModelLazy creates the view model on its first getValue() and returns that same
        // instance afterwards; the three producers fill its store, factory and creation-extras
        // slots in that order.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ImageViewerViewModel.class),
                new GpxImportActivityAccessor(this, (byte) 1), factorySource,
                new CreationExtrasSource(extrasSource, this));
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the window flags for the new orientation.
        updateFullscreen(newConfig.orientation);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ArrayList photosFromExtra = getIntent().getParcelableArrayListExtra("photos");
        // A missing extra becomes an empty list, and toList gives the fragment its own list
        // instead of the intent's ArrayList.
        List photos = photosFromExtra != null ? CollectionsKt.toList(photosFromExtra) : CollectionsKt.emptyList();

        if (photos.isEmpty()) {
            Timber.Forest.wtf("Photos are empty");
            finish();
        }

        final int startPhoto = getIntent().getIntExtra("start_photo", DEFAULT_INDEX);

        FragmentContainerView fragmentContainerView = new FragmentContainerView(this);
        fragmentContainerView.setLayoutParams(new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ));
        // A container made in code has no id, and the fragment transaction needs one to find where
        // to attach the fragment.
        fragmentContainerView.setId(View.generateViewId());
        setContentView(fragmentContainerView);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        int containerId = fragmentContainerView.getId();
        ViewModelLazy viewModelDelegate = this.viewModel;
        ImageStore images = ((ImageViewerViewModel) viewModelDelegate.getValue()).images;
        ImageViewerFragment fragment = new ImageViewerFragment();
        fragment.photos = photos;
        fragment.startPhoto = startPhoto;
        fragment.images = images;
        transaction.add(containerId, fragment, null);
        // Unlike commit(), this does not throw if the activity state has already been saved.
        transaction.commitAllowingStateLoss();

        updateFullscreen(getResources().getConfiguration().orientation);

        StateFlow uiState = ((ImageViewerViewModel) viewModelDelegate.getValue()).uiState;
        ActivityCoroutineBlock block = new ActivityCoroutineBlock(this, null, 12);
        // The collection runs in the lifecycle's coroutine scope, which is cancelled when the
        // activity is destroyed.
        FlowLaunch.launchIn(FlowKt.onEach(uiState, block), LifecycleKt.getCoroutineScope(getLifecycle()));
    }

    /**
     * Landscape sets FLAG_FULLSCREEN and portrait clears it; any other orientation value leaves
     * the flags as they are.
     */
    public final void updateFullscreen(int orientation) {
        switch (orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                Timber.Forest.d("landscape");
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                Timber.Forest.d("portrait");
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
        }
    }
}
