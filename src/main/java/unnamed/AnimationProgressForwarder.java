/*
 * Relays float progress to an AnimationTarget's transition group. Progress at or past 1 ends in
 * one call on the group. Lower progress sets the target's play time to the group's y, runs the
 * reset action, clears v and hands on the first node's detached pending node.
 */
package unnamed;

public final class AnimationProgressForwarder implements FloatProgressListener {
    public final AnimationTarget target;

    public AnimationProgressForwarder(AnimationTarget animationSessionAnimator2) {
        this.target = animationSessionAnimator2;
    }

    @Override
    public final void onProgress(float f) {
        AnimationTarget animationSessionAnimator2 = this.target;
        exj animatorSet = animationSessionAnimator2.transitionGroup;
        TransitionEventKind notification = VisibilityHandler.LEVEL_8;
        // The test is negated, so NaN takes this branch too.
        if (!(f < 1.0f)) {
            animatorSet.G(animatorSet, notification, false);
            return;
        }
        long duration = animatorSet.y;
        AnimatorNode firstNode = animatorSet.a0(0);
        AnimatorNode animatorNode = firstNode.pendingNode;
        firstNode.pendingNode = null;
        animatorSet.P(-1, animationSessionAnimator2.currentPlayTime);
        animatorSet.P(duration, -1);
        animationSessionAnimator2.currentPlayTime = duration;
        Runnable runnable = animationSessionAnimator2.onResetAction;
        if (runnable != null) {
            runnable.run();
        }
        animatorSet.v.clear();
        if (animatorNode != null) {
            animatorNode.G(animatorNode, notification, true);
        }
    }
}
