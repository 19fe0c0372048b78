/*
 * Routes Android animator callbacks to one of many targets, chosen by a byte kind fixed at
 * construction. Each of the three callbacks switches on kind, casts target to the type that kind
 * expects and runs that target's reaction. Kinds with no case in a callback fall through to the
 * superclass, whose methods do nothing. The exception is onAnimationEnd, whose default branch
 * treats target as an AnimatorNode. One instance reacts to the start, end and cancel of the
 * animator it is attached to, according to its kind.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;

public final class AnimatorCallbackListener extends AnimatorListenerAdapter {
    /**
     * Selects the branch each callback runs. The target must have the type that branch casts to;
     * otherwise a ClassCastException is thrown when the animator fires, not at construction.
     */
    public final byte kind;
    /**
     * Object the active branch casts and acts on. Only kind 12 checks it for null; the other kinds
     * dereference it in the callbacks where they act.
     */
    public final Object target;

    /**
     * Creates a kind 12 listener that forwards cancel to onCancel and end to onComplete. A null
     * callback is accepted and turns both into no-ops.
     */
    public AnimatorCallbackListener(AnimationCallback callback) {
        this.kind = 12;
        this.target = callback;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        // Only kinds 1, 10, 11 and 12 react to a cancel. The framework calls onAnimationEnd after
        // onAnimationCancel when an animator is cancelled, so these kinds then run their end
        // branch too. For kind 1, both branches reset the same two fields.
        switch (this.kind) {
            case 1:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.w = null;
                actionBarOverlayLayout.j = false;
                break;
            case 3:
            case 6:
            case 9:
            default:
                super.onAnimationCancel(animator);
                break;
            case 10:
                ((org.maplibre.android.maps.k) this.target).a.b();
                break;
            case 11:
                ((org.maplibre.android.maps.g) this.target).f.a.b();
                break;
            case 12:
                // Throws NullPointerException on a null animator before the callback is looked at.
                animator.getClass();
                AnimationCallback callback = (AnimationCallback) this.target;
                // A null callback is tolerated, so a kind 12 listener can be attached with no one
                // to notify.
                if (callback != null) {
                    callback.onCancel();
                    break;
                }
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                PendingAnimation pendingAnimation = (PendingAnimation) this.target;
                // onFinished receives the stored value only while the cancelled flag is unset; a
                // set flag makes the end a no-op.
                if (!pendingAnimation.cancelled) {
                    pendingAnimation.callback.onFinished(pendingAnimation.value);
                    break;
                }
                break;
            case 1:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.w = null;
                actionBarOverlayLayout.j = false;
                break;
            case 2:
                AnimationHost animationHost = (AnimationHost) this.target;
                // Iterates over a snapshot copy, so a listener that adds or removes listeners
                // inside onEnd neither skips entries nor triggers ConcurrentModificationException.
                // The start branch does the same.
                ArrayList arrayList = new ArrayList(animationHost.listeners);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((Event2) arrayList.get(i)).onEnd(animationHost);
                }
                break;
            case 3:
                animator.getClass();
                // The superclass call is a no-op; the end action runs once per end of the
                // animator.
                super.onAnimationEnd(animator);
                ((EndAction) this.target).invoke();
                break;
            case 4:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                bottomSheetBehavior.R(5);
                Reference reference = bottomSheetBehavior.W;
                // The layout request is made only when the reference exists and still holds a
                // view. A cleared reference ends the branch quietly after the state call.
                if (reference != null && reference.get() != null) {
                    ((View) bottomSheetBehavior.W.get()).requestLayout();
                    break;
                }
                break;
            case 5:
                AnimatedIndicator indicator = (AnimatedIndicator) this.target;
                // Resets the indicator before starting its animator again, so each end starts a
                // fresh run.
                indicator.reset();
                indicator.animator.start();
                break;
            case 6:
                ((ExpandableTransformationBehavior) this.target).b = null;
                break;
            case 7:
                ((WarningTextView) this.target).redraw();
                break;
            case 8:
                ((HideBottomViewOnScrollBehavior) this.target).h = null;
                break;
            case 9:
                ((HideViewOnScrollBehavior) this.target).i = null;
                break;
            case 10:
                ((org.maplibre.android.maps.k) this.target).c();
                break;
            case 11:
                ((org.maplibre.android.maps.g) this.target).f.c();
                break;
            case 12:
                animator.getClass();
                AnimationCallback callback = (AnimationCallback) this.target;
                if (callback != null) {
                    callback.onComplete();
                    break;
                }
                break;
            case 13:
                SlideController slideController = (SlideController) this.target;
                // Both translation and progress return to zero once the slide ends.
                slideController.view.setTranslationY(0.0f);
                slideController.setProgress(0.0f);
                break;
            case 14:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                sideSheetBehavior.A(5);
                Reference reference2 = sideSheetBehavior.p;
                if (reference2 != null && reference2.get() != null) {
                    ((View) sideSheetBehavior.p.get()).requestLayout();
                    break;
                }
                break;
            // Any kind without its own case lands here, including values above 14 passed to the
            // generic constructor. The AnimatorNode is finished and this listener removes itself,
            // so later runs of that animator no longer call it.
            default:
                ((AnimatorNode) this.target).finish();
                animator.removeListener(this);
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        // Kinds 2 and 7 mirror their end branches at start, so listeners hear both edges and the
        // view redraws at both.
        switch (this.kind) {
            case 2:
                AnimationHost animationHost = (AnimationHost) this.target;
                ArrayList arrayList = new ArrayList(animationHost.listeners);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((Event2) arrayList.get(i)).onStart(animationHost);
                }
                break;
            case 7:
                ((WarningTextView) this.target).redraw();
                break;
            case 10:
                org.maplibre.android.maps.k mapState = (org.maplibre.android.maps.k) this.target;
                mapState.a.b();
                mapState.e.d(1);
                break;
            case 11:
                // Kind 11 reaches the same map object through the wrapper's f field, then performs
                // the same two steps as kind 10.
                org.maplibre.android.maps.k mapState2 = ((org.maplibre.android.maps.g) this.target).f;
                mapState2.a.b();
                mapState2.e.d(1);
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }

    /**
     * Generic constructor where kind picks the behaviour. The caller must pass a target whose type
     * matches that kind's case, because the casts are unchecked until a callback runs.
     */
    public AnimatorCallbackListener(Object callback, byte kind) {
        this.kind = kind;
        this.target = callback;
    }

    /**
     * Fixes kind 7, so both the start and the end of the animation redraw the warning view.
     */
    public AnimatorCallbackListener(WarningTextView warningTextView, Drawable drawable) {
        this.kind = 7;
        this.target = warningTextView;
    }
}
