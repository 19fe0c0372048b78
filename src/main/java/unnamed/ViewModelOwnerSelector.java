/*
 * A no-argument callback that derives one of two values from a held owner, chosen by variant: the
 * owner's ViewModelStore, or its default view model creation extras. Variants 1, 4, 6, 9, 14, 16,
 * 18, 20, 22, 24, 26 and 28 return extras. Every other value, the default branch included, returns
 * the store. Each call reads owner.getValue() again and nothing is cached here, so the result
 * follows whatever that value returns.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelOwnerSelector extends Lambda implements Function0 {
    /**
     * Fixed at construction; it only selects the branch taken in invoke.
     */
    public final byte variant;
    /**
     * Read on every call; its value must be a ViewModelStoreOwner in every branch.
     */
    public final LazyValue owner;

    public ViewModelOwnerSelector(LazyValue lazyValue, byte b) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.variant = b;
        this.owner = lazyValue;
    }

    @Override
    public final Object invoke() {
        // Byte values 0 to 28 have their own labels, and every other byte value reaches the
        // default branch.
        switch (this.variant) {
            case 0:
                // The owner value must implement ViewModelStoreOwner, or this cast throws
                // ClassCastException.
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            // Braces give this case its own scope, so later extras cases can declare value and
            // defaultOwner again.
            case 1: {
                // A null owner value passes this cast and fails instanceof below, so it yields
                // Empty rather than an exception.
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                // An owner that is not a HasDefaultViewModelProviderFactory does not fail. It falls through to
                // CreationExtras.Empty.INSTANCE below.
                HasDefaultViewModelProviderFactory defaultOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                // Extras come from the owner when it provides them. Otherwise the shared
                // CreationExtras.Empty instance is returned.
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Variants 2 and 3 return the store exactly as variant 0 does. A null owner value
            // throws NullPointerException at getViewModelStore.
            case 2:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 3:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            // Same extras lookup as variant 1, with the same fallback to the Empty instance.
            case 4: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory defaultOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Store lookup, identical to variant 0.
            case 5:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            // Extras lookup, identical to variant 1.
            case 6: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory defaultOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Variants 7 and 8 return the store.
            case 7:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 8:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            // Extras lookup, as in variant 1.
            case 9: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory defaultOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Variants 10 through 13 all return the store.
            case 10:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 11:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 12:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 13:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            // Extras lookup again. From here to 28 the even variants return extras and the odd
            // ones the store.
            case 14: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory defaultOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Odd variant, so the store.
            case 15:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            // Even variant, so the extras.
            case 16: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory defaultOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Odd variant: store lookup, with the cast rules of variant 0.
            case 17:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            // Even variant: extras lookup with the null-tolerant rules of variant 1.
            case 18: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory defaultOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Store lookup; a value that is not an owner throws ClassCastException here.
            case 19:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            // Extras lookup. A value that is not an owner throws ClassCastException at the cast,
            // even though a null would not.
            case 20: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory defaultOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 21:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 22: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory defaultOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Store lookup, as in variant 0.
            case 23:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            // Extras lookup, as in variant 1.
            case 24: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory defaultOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 25:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 26: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory defaultOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // The last labeled store variant before the default.
            case 27:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            // The last labeled variant; it returns extras like variant 1.
            case 28: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory defaultOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Any variant above 28 or below 0 lands here and returns the store.
            default:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
        }
    }
}
