/*
 * Routes billing navigation requests into the navigation graph. Purchase and checkout requests
 * build paywall options and hand them, together with the nav controller, to the PaywallOpener. The
 * offers and product routes navigate directly by destination id and log at debug level instead of
 * throwing when the destination cannot be reached.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.brinefen.shared.billing.ui.data.PaywallOffer;
import com.brinefen.tour.R;
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions;

import java.util.Arrays;

import kotlin.Pair;

import timber.log.Timber;

/**
 * Every route goes through the controller of the activity's NavHostFragment (R.id.nav_host_container, as MainActivity finds it).
 */
public final class PaywallNavigator implements BillingNavigationDelegate {
    public final androidx.fragment.app.FragmentActivity activity;
    public final PaywallOpener analyticsNavigator;

    public PaywallNavigator(androidx.fragment.app.FragmentActivity activity, final PaywallOpener analyticsNavigator) {
        // The activity is null-checked, and the opener is stored without a check.
        activity.getClass();
        this.activity = activity;
        this.analyticsNavigator = analyticsNavigator;
    }

    @Override
    public final void startPurchase(final StartupOffer paywallSource, final PurchaseTrackingOptions purchaseTrackingOptions, final boolean b) {
        // Options built from the source and the tracking options are wrapped in a ShowOffer with
        // the flag b, then combined with the tracking options once more.
        analyticsNavigator.trackPurchase(this.getNavController(), PaywallOptionsFactory.paywallOptions(purchaseTrackingOptions, new ShowOffer(PaywallOptionsFactory.buildPaywallOptions(paywallSource, purchaseTrackingOptions), b)));
    }

    @Override
    public final void navigateToOffers() {
        final androidx.navigation.NavController navController = this.getNavController();
        // An empty pair array gives an empty Bundle, so the offers route receives no arguments.
        Pair[] pairs = new Pair[0];
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(pairs, pairs.length));
        navController.getClass();
        try {
            // NavController.navigate throws IllegalArgumentException when the destination cannot
            // be reached from the current graph. Catching it turns a bad route into a debug log.
            navController.navigate(2131362814, bundle, null);
        }
        catch (IllegalArgumentException ex) {
            Timber.Forest.d((Throwable)ex, HashUtils.formatMessage("Unable to navigate to ", 2131362814));
        }
    }

    @Override
    public final void navigateToProduct(final String s) {
        final androidx.navigation.NavController navController = this.getNavController();
        try {
            final Bundle bundle = new Bundle();
            // The product id travels under the key productId, and a null s is stored as null.
            bundle.putString("productId", s);
            navController.navigate(2131362813, bundle, null);
        }
        catch (IllegalArgumentException ex) {
            Timber.Forest.d((Throwable)ex, HashUtils.formatMessage("Unable to navigate to ", 2131362813));
        }
    }

    @Override
    public final void navigateToCheckout(final PurchaseTrackingOptions purchaseTrackingOptions, final PaywallOffer paywallOffer) {
        // Both arguments are null-checked before the controller is looked up.
        purchaseTrackingOptions.getClass();
        paywallOffer.getClass();
        this.analyticsNavigator.trackPurchase(this.getNavController(), PaywallOptionsFactory.paywallOptions(purchaseTrackingOptions, paywallOffer));
    }

    public final androidx.navigation.NavController getNavController() {
        // Requires the container to hold a NavHostFragment at call time. It is looked up on every
        // call, so no controller is cached.
        return ((NavHostFragment)this.activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_container)).getNavController();
    }
}
