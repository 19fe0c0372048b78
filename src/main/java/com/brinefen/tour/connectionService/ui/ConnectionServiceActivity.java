package com.brinefen.tour.connectionService.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import kotlin.Unit;
import kotlin.text.StringsKt;

import timber.log.Timber;

import unnamed.ActionBarImpl;
import unnamed.ActivityBinding;
import unnamed.AppCompatDelegateImpl;
import unnamed.AuthenticationDoneUseCase;
import unnamed.ConnectionViewModel;
import unnamed.ContextAvailableListenerFactory;
import unnamed.CoroutineErrors;
import unnamed.GeneratedComponentHolder;
import unnamed.HiltComponentManager;
import unnamed.HiltViewModelHelper;
import unnamed.HostActivity;
import kotlinx.coroutines.CoroutineScope;
import unnamed.LazyViewModel;
import unnamed.Preconditions;
import unnamed.Reflection;
import unnamed.SelectionTarget;
import unnamed.ToolbarActionBarWrapper;
import unnamed.ViewFinderKt;
import unnamed.ViewModelInitializer;
import unnamed.ViewModelProviderFactory;
import unnamed.ViewModelScopeKt;
import unnamed.WindowDecorActionBar;
import unnamed.WindowInsetsControllerApi26;
import unnamed.WindowInsetsControllerApi30;
import unnamed.WindowInsetsControllerApi35;
import unnamed.WindowInsetsControllerBase;
import unnamed.WindowInsetsControllerImpl;
import unnamed.WindowInsetsHelper;

public final class ConnectionServiceActivity extends HostActivity implements GeneratedComponentHolder {
    public ActivityBinding binding;
    public volatile HiltComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public final LazyViewModel viewModelLazy;

    public ConnectionServiceActivity() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ContextAvailableListenerFactory(this, (byte) 1));
        this.viewModelLazy = new LazyViewModel(Reflection.kotlinClass(ConnectionViewModel.class), new ViewModelInitializer(this, (byte) 1), new ViewModelInitializer(this, (byte) 0), new ViewModelInitializer(this, (byte) 2));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        return HiltViewModelHelper.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void handleAuthenticationIntent(Intent intent) {
        String action = intent.getAction();
        String dataString = intent.getDataString();
        if ("android.intent.action.VIEW".equals(action) && dataString != null) {
            try {
                if (StringsKt.I(dataString, "sampleapp://authentication_done", false)) {
                    String connectionId = Uri.parse(dataString).getQueryParameter("connection_id");
                    if (connectionId != null) {
                        ConnectionViewModel connectionViewModel = (ConnectionViewModel) this.viewModelLazy.getValue();
                        CoroutineScope.launch(ViewModelScopeKt.getViewModelScope(connectionViewModel), null, null, new AuthenticationDoneUseCase(connectionViewModel, connectionId, null, (byte) 7), 3);
                        connectionViewModel.authenticationDoneEvents.trySend(Unit.INSTANCE);
                    }
                }
            } catch (Exception e) {
                Timber.Forest.e("intent check ConnectionServiceActivity", new Object[]{e});
            }
        }
    }

    // Lazily creates the component manager with double-checked locking
    public final HiltComponentManager getComponentManager() {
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
        super.onCreate(bundle);
        getComponentManager().initialize();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        initComponent(bundle);
        if (SelectionTarget.isLargeScreen(this)) {
            // Unlock the orientation
            setRequestedOrientation(-1);
        }
        View view = getLayoutInflater().inflate(2131558429, null, false);
        int missingId = 2131361930;
        if ((AppBarLayout) ViewFinderKt.findChildViewById(2131361930, view) != null) {
            missingId = 2131362765;
            if ((FragmentContainerView) ViewFinderKt.findChildViewById(2131362765, view) != null) {
                missingId = 2131363331;
                MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinderKt.findChildViewById(2131363331, view);
                if (materialToolbar != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    this.binding = new ActivityBinding(layout, materialToolbar, (byte) 0);
                    setContentView(layout);
                    Toolbar toolbar = (MaterialToolbar) this.binding.toolbar;
                    AppCompatDelegateImpl appCompatDelegate = (AppCompatDelegateImpl) getDelegate();
                    Object host = appCompatDelegate.host;
                    // Install the toolbar as the support action bar
                    if (host instanceof Activity) {
                        appCompatDelegate.ensureActionBar();
                        ActionBarImpl actionBarImpl = appCompatDelegate.actionBar;
                        if (actionBarImpl instanceof WindowDecorActionBar) {
                            CoroutineErrors.error("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
                            return;
                        }
                        appCompatDelegate.menuInflater = null;
                        if (actionBarImpl != null) {
                            actionBarImpl.destroy();
                        }
                        appCompatDelegate.actionBar = null;
                        ToolbarActionBarWrapper wrapper = new ToolbarActionBarWrapper(toolbar, host instanceof Activity ? ((Activity) host).getTitle() : appCompatDelegate.title, appCompatDelegate.windowCallback);
                        appCompatDelegate.actionBar = wrapper;
                        appCompatDelegate.windowCallback.actionBarCallback = wrapper.menuCallback;
                        toolbar.setBackInvokedCallbackEnabled(true);
                        appCompatDelegate.invalidateOptionsMenu();
                    }
                    ActionBarImpl supportActionBar = getSupportActionBar();
                    if (supportActionBar != null) {
                        supportActionBar.setDisplayHomeAsUpEnabled(true);
                        supportActionBar.updateDisplayOptions();
                    }
                    Window window = getWindow();
                    ConstraintLayout root = (ConstraintLayout) this.binding.root;
                    WindowInsetsHelper insetsHelper = new WindowInsetsHelper(root);
                    int sdkInt = Build.VERSION.SDK_INT;
                    WindowInsetsControllerImpl insetsController;
                    if (sdkInt >= 35) {
                        insetsController = new WindowInsetsControllerApi35(window, insetsHelper);
                    } else if (sdkInt >= 30) {
                        insetsController = new WindowInsetsControllerApi30(window, insetsHelper);
                    } else if (sdkInt >= 26) {
                        insetsController = new WindowInsetsControllerApi26(window, insetsHelper);
                    } else {
                        insetsController = new WindowInsetsControllerBase(window, insetsHelper);
                    }
                    insetsController.setSystemBarsBehavior(1);
                    insetsController.setAppearanceLightStatusBars(!SelectionTarget.isDarkMode(this));
                    Intent intent = getIntent();
                    handleAuthenticationIntent(intent);
                    return;
                }
            }
        }
        // A required child view is missing from the inflated layout
        Preconditions.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().clear();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Timber.Forest.d("onNewIntent", new Object[0]);
        handleAuthenticationIntent(intent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
