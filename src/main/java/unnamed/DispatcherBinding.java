/*
 * Binds a back-handling callback to whichever of two dispatchers was supplied, and prefers the
 * NavigationEventDispatcher. attach registers the ViewTracker's primary State with the navigation
 * dispatcher. Otherwise it wraps the tracker's secondary DelegatingBackCallback in a
 * CallbackRegistration and registers that with the back handler's callback registry. detach
 * removes from the same side by the same null checks, so it undoes the registration made by attach
 * only when given the same ViewTracker.
 */
package unnamed;

public final class DispatcherBinding {
    public final BackInvokedHandler2 backDispatcher;
    public final NavigationEventDispatcher navigationDispatcher;

    public DispatcherBinding(NavigationEventDispatcher navigationEventDispatcher, BackInvokedHandler2 backInvokedHandler2) {
        this.navigationDispatcher = navigationEventDispatcher;
        this.backDispatcher = backInvokedHandler2;
        // Construction fails only when both dispatchers are null; passing one or both is accepted.
        if ((navigationEventDispatcher != null ? navigationEventDispatcher : backInvokedHandler2) == null) {
            AlignmentBias.throwIllegalArgumentMessage("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            // If the helper ever returns, throw null still ends construction with a
            // NullPointerException.
            throw null;
        }
    }

    public final void attach(ViewTracker viewTracker) {
        NavigationEventDispatcher navigationEventDispatcher = this.navigationDispatcher;
        // When both dispatchers are set, only the navigation dispatcher is used.
        if (navigationEventDispatcher != null) {
            NavigationEventDispatcher.registerCallback(navigationEventDispatcher, (State) viewTracker.primary);
            return;
        }
        BackInvokedHandler2 backInvokedHandler2 = this.backDispatcher;
        if (backInvokedHandler2 != null) {
            // Wraps the back callback so that the navigation event dispatcher can drive it
            BackCallbackBase delegatingBackCallback = (DelegatingBackCallback) viewTracker.secondary;
            delegatingBackCallback.getClass();
            BackCallbackAdapter handler = new BackCallbackAdapter(null, delegatingBackCallback);
            // The one registration object is added to the callback's callbacks list and also
            // registered with the dispatcher.
            CallbackRegistration navigationCallback = new CallbackRegistration(delegatingBackCallback, handler);
            delegatingBackCallback.callbacks.add(navigationCallback);
            NavigationEventDispatcher.registerCallback(backInvokedHandler2.getDispatcher().callbackRegistry, navigationCallback);
            return;
        }
        // Reached only if both dispatchers are null, which the constructor and the final fields
        // rule out.
        AlignmentBias.throwIllegalStateMessage("Unreachable");
    }

    public final void detach(ViewTracker viewTracker) {
        // The side is chosen by the same precedence as attach: navigation dispatcher first.
        if (this.navigationDispatcher != null) {
            ((State) viewTracker.primary).remove();
        } else if (this.backDispatcher != null) {
            ((DelegatingBackCallback) viewTracker.secondary).remove();
        } else {
            AlignmentBias.throwIllegalStateMessage("Unreachable");
        }
    }
}
