/*
 * Hosts the connection-service screen and completes an authentication redirect. A VIEW intent
 * whose data contains the callback address carries a connection_id, which is confirmed through
 * ConnectionViewModel. The Hilt component manager is created on first use and is told when the
 * activity is created and destroyed, and the view model factory is routed through Hilt. Redirects
 * are handled both from the launching intent in onCreate and from intents delivered later through
 * onNewIntent, so a return to an existing instance is also processed.
 */
package com.brinefen.tour.connectionService.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import kotlin.Unit;
import kotlin.text.StringsKt;

import timber.log.Timber;

import androidx.appcompat.app.ActionBar;
import com.brinefen.tour.R;
import unnamed.ActivityConnectionServiceBinding;
import unnamed.ComposeUtils;
import unnamed.CoroutineLauncher;
import unnamed.ConnectionViewModel;
import unnamed.ContextAvailableCallback;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import unnamed.HiltComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.LazyViewModel;
import kotlin.jvm.internal.Reflection;
import unnamed.ActivityOrientationUtil;
import androidx.viewbinding.ViewBindings;
import unnamed.GpxImportActivityAccessor;
import androidx.lifecycle.ViewModelProvider;

public final class ConnectionServiceActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public ActivityConnectionServiceBinding binding;
    public volatile HiltComponentManager componentManager;
    /**
     * Monitor used for the double-checked creation in componentManager.
     */
    public final Object componentLock;
    public boolean injected;
    public final LazyViewModel viewModelLazy;

    public ConnectionServiceActivity() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ContextAvailableCallback(this, (byte) 1));
        // The view model is created only when viewModelLazy.getValue() is first called, which here
        // happens only inside handleAuthenticationIntent.
        this.viewModelLazy = new LazyViewModel(Reflection.getOrCreateKotlinClass(ConnectionViewModel.class), new GpxImportActivityAccessor(this, (byte) 1), new GpxImportActivityAccessor(this, (byte) 0), new GpxImportActivityAccessor(this, (byte) 2));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory in Hilt's activity factory, so view models
        // obtained through it can be injected.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void handleAuthenticationIntent(Intent intent) {
        String action = intent.getAction();
        String dataString = intent.getDataString();
        // Only VIEW intents that carry data are considered; any other launch passes through
        // untouched.
        if ("android.intent.action.VIEW".equals(action) && dataString != null) {
            try {
                // The match is a case-sensitive substring test (ignoreCase is false), so the
                // callback address may appear anywhere in the data string.
                if (StringsKt.contains(dataString, "sampleapp://authentication_done", false)) {
                    // Without a connection_id query parameter nothing happens.
                    String connectionId = Uri.parse(dataString).getQueryParameter("connection_id");
                    if (connectionId != null) {
                        ConnectionViewModel connectionViewModel = (ConnectionViewModel) this.viewModelLazy.getValue();
                        // The confirm job runs in the view model's scope. cause is null only on
                        // normal completion, so failure or cancellation skips
                        // notifyAuthenticationDone.
                        CoroutineLauncher.launch(ComposeUtils.getViewModelScope(connectionViewModel), null, null, connectionViewModel.confirmConnectionJob(connectionId), 3).invokeOnCompletion(cause -> {
                            if (cause == null) connectionViewModel.notifyAuthenticationDone();
                            return Unit.INSTANCE;
                        });
                    }
                }
            } catch (Exception e) {
                // Errors from parsing or launching are logged at debug level and swallowed, so a
                // malformed intent does not end onCreate or onNewIntent with an exception.
                Timber.Forest.d("intent check ConnectionServiceActivity", new Object[]{e});
            }
        }
    }

    // Lazily creates the component manager with double-checked locking
    public final HiltComponentManager componentManager() {
        // Because the field is volatile, the unlocked first check sees a fully built instance. The
        // second check under the lock keeps two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new HiltComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initComponent(Bundle bundle) {
        // super.onCreate runs before the component manager is notified, and onCreate calls this
        // before touching any views.
        super.onCreate(bundle);
        componentManager().onActivityCreated();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        initComponent(bundle);
        if (ActivityOrientationUtil.canRotate(this)) {
            // Unlock the orientation
            setRequestedOrientation(-1);
        }
        // Inflated without a parent. Before each lookup, missingId is set to the ID about to be
        // checked, so the exception at the end names the first required child that is absent.
        View view = getLayoutInflater().inflate(R.layout.activity_connection_service, null, false);
        int missingId = R.id.appbar;
        AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
        if (appbar != null) {
            missingId = R.id.connection_service_container;
            FragmentContainerView container = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.connection_service_container);
            if (container != null) {
                missingId = R.id.toolbar;
                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (materialToolbar != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    this.binding = new ActivityConnectionServiceBinding(layout, appbar, materialToolbar, container, (byte) 0);
                    setContentView(layout);
                    Toolbar toolbar = this.binding.toolbar;
                    // Install the toolbar as the support action bar
                    setSupportActionBar(toolbar);
                    ActionBar supportActionBar = getSupportActionBar();
                    if (supportActionBar != null) {
                        // Shows the up arrow, whose clicks arrive as android.R.id.home in
                        // onOptionsItemSelected.
                        supportActionBar.setDisplayHomeAsUpEnabled(true);
                        supportActionBar.setHomeButtonEnabled(true);
                    }
                    Window window = getWindow();
                    ConstraintLayout root = this.binding.getRoot();
                    WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, root);
                    insetsController.setSystemBarsBehavior(1);
                    // Dark status-bar icons are requested outside night mode and light ones in
                    // night mode.
                    insetsController.setAppearanceLightStatusBars(!ActivityOrientationUtil.isNightMode(this));
                    Intent intent = getIntent();
                    // Handles a redirect that started this activity fresh.
                    handleAuthenticationIntent(intent);
                    return;
                }
            }
        }
        // A required child view is missing from the inflated layout
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The component manager is notified after super.onDestroy, the same order as in
        // initComponent.
        componentManager().onActivityDestroyed();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Timber.Forest.d("onNewIntent", new Object[0]);
        // The new intent is handled directly; getIntent() still returns the launching intent
        // because setIntent is not called.
        handleAuthenticationIntent(intent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up button simply finishes this activity.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
