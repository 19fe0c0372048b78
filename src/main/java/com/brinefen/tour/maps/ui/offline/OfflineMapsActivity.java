/*
 * Hosts the offline maps screen and keeps a lazily created HiltComponentManager that supplies its
 * generated component and is told about the activity's creation and destruction. The constructor
 * registers a context-available callback. onCreate runs the superclass creation and then the
 * manager's onActivityCreated before setting the content view, then sets orientation and
 * system-bar appearance. onDestroy reports destruction to the same manager.
 */
package com.brinefen.tour.maps.ui.offline;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.os.Bundle;

import com.brinefen.tour.R;

import kotlin.jvm.functions.Function0;

import unnamed.ActivityOrientationUtil;
import unnamed.ContextAvailableCallback;
import unnamed.FallbackAction;
import unnamed.HiltComponentManager;

public final class OfflineMapsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    public static final int defaultFlags = 0;
    /**
     * Volatile so that the unlocked null check in componentManager sees a fully constructed
     * manager.
     */
    public volatile HiltComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public OfflineMapsActivity() {
        addOnContextAvailableListener(new ContextAvailableCallback(this, (byte) 6));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The outer check skips the lock once the manager exists, and the inner check under
     * componentManagerLock stops two threads from each building one.
     */
    public final HiltComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                try {
                    if (this.componentManager == null) {
                        this.componentManager = new HiltComponentManager(this);
                    }
                } finally {
                }
            }
        }
        return this.componentManager;
    }

    public final void injectAndCreate(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().onActivityCreated();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        injectAndCreate(bundle);
        setContentView(R.layout.compose);
        Function0 function0;
        // 2 & 2 is 2, so this test always passes and function0 is always a FallbackAction, which
        // means the getClass check below never throws.
        if ((2 & 2) != 0) {
            function0 = new FallbackAction((byte) 0);
        } else {
            function0 = null;
        }
        function0.getClass();
        // When canRotate is true, the requested orientation is reset to -1
        // (SCREEN_ORIENTATION_UNSPECIFIED); otherwise the fallback action runs instead.
        if (ActivityOrientationUtil.canRotate(this)) {
            setRequestedOrientation(-1);
        } else {
            function0.invoke();
        }
        // Light system bars are requested exactly when isNightMode returns false.
        ActivityOrientationUtil.setLightSystemBars(this, !ActivityOrientationUtil.isNightMode(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().onActivityDestroyed();
    }
}
