/*
 * Builds an AuthenticationViewModel for the given arguments, taking every other dependency from
 * the app graph that the SwitchingProvider holds. It pulls the application context, the settings,
 * the repository from workerSet, two CompositeFlowProcessor instances, a GoogleAccountResolver and
 * the analytics tracker, and passes them all to the constructor.
 */
package unnamed;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import android.content.Context;

import com.brinefen.shared.authentication.ui.login.AuthenticationArgs;

public final class AuthenticationViewModelFactory implements AuthenticationViewModel.Factory {
    public final SwitchingProvider component;

    public AuthenticationViewModelFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override
    public final AuthenticationViewModel create(AuthenticationArgs authenticationArgs) {
        AppGraph appGraph = this.component.appComponent;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appGraph.contextHolder);
        // Calling getClass on appGraph throws NullPointerException if the graph is null, so the
        // failure happens before any dependency is built.
        appGraph.getClass();
        // The two CompositeFlowProcessor instances differ only in their final byte argument, and
        // each one gets its own createMiscSet result.
        return new AuthenticationViewModel(authenticationArgs, context, AppGraph.createSettings(), (Repository) appGraph.workerSet.get(), new CompositeFlowProcessor((Repository) appGraph.workerSet.get(), appGraph.createMiscSet(), (byte) 0), new CompositeFlowProcessor((Repository) appGraph.workerSet.get(), appGraph.createMiscSet(), (byte) 1), new GoogleAccountResolver(ApplicationContextModule_ProvideContextFactory.provideContext(((ViewModelModule) this.component.holder).component.contextHolder)), (AnalyticsTracker) appGraph.initializerSet.get());
    }
}
