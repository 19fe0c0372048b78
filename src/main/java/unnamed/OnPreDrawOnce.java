/*
 * Runs an action once, just before a view is next drawn, and then removes both of its listeners.
 * The stored ViewTreeObserver is refreshed whenever the view is attached. If the stored observer
 * is no longer alive, removal goes through the view's current observer instead. Detaching before
 * the first draw removes the listeners without running the action.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OnPreDrawOnce
implements ViewTreeObserver.OnPreDrawListener,
View.OnAttachStateChangeListener {
    private final Runnable action;
    public ViewTreeObserver observer;
    private final View view;

    public OnPreDrawOnce(View view, Runnable runnable) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = runnable;
    }

    /**
     * Registers the same instance as both the pre-draw listener and the attach listener; the two
     * registrations are undone together.
     */
    public static void runOnPreDraw(View view, Runnable runnable) {
        if (view != null) {
            OnPreDrawOnce onPreDrawOnce = new OnPreDrawOnce(view, runnable);
            view.getViewTreeObserver().addOnPreDrawListener(onPreDrawOnce);
            view.addOnAttachStateChangeListener(onPreDrawOnce);
        } else {
            throw new NullPointerException("view == null");
        }
    }

    @Override
    public final boolean onPreDraw() {
        // Removing from a dead observer is not possible, so the view's current observer is used
        // instead.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
        // The action runs only after both listeners are removed, so it cannot fire twice even if
        // it causes another draw.
        this.action.run();
        // Returning true lets the pending draw go ahead.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Keeps the observer in step with the window the view is attached to now.
        this.observer = view.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
    }
}
