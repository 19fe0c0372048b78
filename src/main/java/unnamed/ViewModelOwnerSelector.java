package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * One Function0 serves many call sites, and variant picks the branch. Every branch reads
 * owner.getValue() on each call, so the lazy owner is resolved on the first invoke, not at
 * construction.
 */
public final class ViewModelOwnerSelector extends AbstractLambda implements Function0 {
    public final byte variant;
    public final LazyValue owner;

    /**
     * Arity 0 matches the no-argument invoke of Function0.
     */
    public ViewModelOwnerSelector(LazyValue lazyValue, byte b) {
        super(0);
        this.variant = b;
        this.owner = lazyValue;
    }

    @Override
    public final Object invoke() {
        // Variants 1, 4, 6, 9, 14, 16, 18, 20, 22, 24, 26 and 28 return creation extras. Every
        // other value returns the view model store, including values reached only through default.
        // Moving a number between the two groups changes the result type its caller receives.
        switch (this.variant) {
            case 0:
                // The owner value must implement HasViewModelStore, or this cast throws
                // ClassCastException.
                return ((HasViewModelStore) this.owner.getValue()).getViewModelStore();
            case 1: {
                HasViewModelStore value = (HasViewModelStore) this.owner.getValue();
                // An owner that is not a DefaultViewModelOwner does not fail. It falls through to
                // DefaultExtras.EMPTY below.
                DefaultViewModelOwner defaultOwner = value instanceof DefaultViewModelOwner ? (DefaultViewModelOwner) value : null;
                // Extras come from the owner when it provides them. Otherwise the shared
                // DefaultExtras.EMPTY instance is returned.
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : DefaultExtras.EMPTY;
            }
            case 2:
                return ((HasViewModelStore) this.owner.getValue()).getViewModelStore();
            case 3:
                return ((HasViewModelStore) this.owner.getValue()).getViewModelStore();
            case 4: {
                HasViewModelStore value = (HasViewModelStore) this.owner.getValue();
                DefaultViewModelOwner defaultOwner = value instanceof DefaultViewModelOwner ? (DefaultViewModelOwner) value : null;
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : DefaultExtras.EMPTY;
            }
            case 5:
                return ((HasViewModelStore) this.owner.getValue()).getViewModelStore();
            case 6: {
                HasViewModelStore value = (HasViewModelStore) this.owner.getValue();
                DefaultViewModelOwner defaultOwner = value instanceof DefaultViewModelOwner ? (DefaultViewModelOwner) value : null;
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : DefaultExtras.EMPTY;
            }
            case 7:
                return ((HasViewModelStore) this.owner.getValue()).getViewModelStore();
            case 8:
                return ((HasViewModelStore) this.owner.getValue()).getViewModelStore();
            case 9: {
                HasViewModelStore value = (HasViewModelStore) this.owner.getValue();
                DefaultViewModelOwner defaultOwner = value instanceof DefaultViewModelOwner ? (DefaultViewModelOwner) value : null;
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : DefaultExtras.EMPTY;
            }
            case 10:
                return ((HasViewModelStore) this.owner.getValue()).getViewModelStore();
            case 11:
                return ((HasViewModelStore) this.owner.getValue()).getViewModelStore();
            case 12:
                return ((HasViewModelStore) this.owner.getValue()).getViewModelStore();
            case 13:
                return ((HasViewModelStore) this.owner.getValue()).getViewModelStore();
            case 14: {
                HasViewModelStore value = (HasViewModelStore) this.owner.getValue();
                DefaultViewModelOwner defaultOwner = value instanceof DefaultViewModelOwner ? (DefaultViewModelOwner) value : null;
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : DefaultExtras.EMPTY;
            }
            case 15:
                return ((HasViewModelStore) this.owner.getValue()).getViewModelStore();
            case 16: {
                HasViewModelStore value = (HasViewModelStore) this.owner.getValue();
                DefaultViewModelOwner defaultOwner = value instanceof DefaultViewModelOwner ? (DefaultViewModelOwner) value : null;
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : DefaultExtras.EMPTY;
            }
            case 17:
                return ((HasViewModelStore) this.owner.getValue()).getViewModelStore();
            case 18: {
                HasViewModelStore value = (HasViewModelStore) this.owner.getValue();
                DefaultViewModelOwner defaultOwner = value instanceof DefaultViewModelOwner ? (DefaultViewModelOwner) value : null;
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : DefaultExtras.EMPTY;
            }
            case 19:
                return ((HasViewModelStore) this.owner.getValue()).getViewModelStore();
            case 20: {
                HasViewModelStore value = (HasViewModelStore) this.owner.getValue();
                DefaultViewModelOwner defaultOwner = value instanceof DefaultViewModelOwner ? (DefaultViewModelOwner) value : null;
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : DefaultExtras.EMPTY;
            }
            case 21:
                return ((HasViewModelStore) this.owner.getValue()).getViewModelStore();
            case 22: {
                HasViewModelStore value = (HasViewModelStore) this.owner.getValue();
                DefaultViewModelOwner defaultOwner = value instanceof DefaultViewModelOwner ? (DefaultViewModelOwner) value : null;
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : DefaultExtras.EMPTY;
            }
            case 23:
                return ((HasViewModelStore) this.owner.getValue()).getViewModelStore();
            case 24: {
                HasViewModelStore value = (HasViewModelStore) this.owner.getValue();
                DefaultViewModelOwner defaultOwner = value instanceof DefaultViewModelOwner ? (DefaultViewModelOwner) value : null;
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : DefaultExtras.EMPTY;
            }
            case 25:
                return ((HasViewModelStore) this.owner.getValue()).getViewModelStore();
            case 26: {
                HasViewModelStore value = (HasViewModelStore) this.owner.getValue();
                DefaultViewModelOwner defaultOwner = value instanceof DefaultViewModelOwner ? (DefaultViewModelOwner) value : null;
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : DefaultExtras.EMPTY;
            }
            case 27:
                return ((HasViewModelStore) this.owner.getValue()).getViewModelStore();
            case 28: {
                HasViewModelStore value = (HasViewModelStore) this.owner.getValue();
                DefaultViewModelOwner defaultOwner = value instanceof DefaultViewModelOwner ? (DefaultViewModelOwner) value : null;
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : DefaultExtras.EMPTY;
            }
            default:
                // Any unlisted variant, including a negative byte, lands here and returns the
                // store.
                return ((HasViewModelStore) this.owner.getValue()).getViewModelStore();
        }
    }
}
