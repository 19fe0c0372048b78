/*
 * Builds a combined modifier from optional enter, exit and size animation slots. Each present slot
 * is resolved with TransitionAnimationSpec objects over the layout info and the animation info,
 * told apart by kinds 0 to 3. The size slot also gets a transform-origin value picked by the
 * transition's current phase. A missing slot gives a null part in the result.
 */
package unnamed;

public final class TransitionSpecFactory implements ModifierChain {
    public final SlotContent enterAnimation;
    public final SlotContent exitAnimation;
    public final StateKey transitionState;
    public final StateStyle layoutInfo;
    public final Colors animationInfo;
    public final SlotContent sizeAnimation;

    public TransitionSpecFactory(SlotContent enterAnimation, SlotContent exitAnimation, StateKey transitionState, StateStyle layoutInfo, Colors animationInfo, SlotContent sizeAnimation) {
        this.enterAnimation = enterAnimation;
        this.exitAnimation = exitAnimation;
        this.transitionState = transitionState;
        this.layoutInfo = layoutInfo;
        this.animationInfo = animationInfo;
        this.sizeAnimation = sizeAnimation;
    }

    @Override
    public final XmlAttributeAction build() {
        StateStyle layoutInfo = this.layoutInfo;
        TransitionData layoutData = layoutInfo.data;
        SlotContent enterAnimation = this.enterAnimation;
        Colors animationInfo = this.animationInfo;
        // The enter slot gets kinds 0 and 1 and the exit slot gets kinds 2 and 3, in that order; a
        // null slot skips resolution.
        ResultSlot enterAnimationSlot = enterAnimation != null ? enterAnimation.resolve(new TransitionAnimationSpec(layoutInfo, animationInfo, (byte) 0), new TransitionAnimationSpec(layoutInfo, animationInfo, (byte) 1)) : null;
        SlotContent exitAnimation = this.exitAnimation;
        ResultSlot exitAnimationSlot = exitAnimation != null ? exitAnimation.resolve(new TransitionAnimationSpec(layoutInfo, animationInfo, (byte) 2), new TransitionAnimationSpec(layoutInfo, animationInfo, (byte) 3)) : null;
        // Before entering the layout's own scale wins, otherwise the animation's.
        SizeValue scaleSpec = this.transitionState.state.currentState() == TransitionPhase.PreEnter ? (layoutData.scale != null ? new SizeValue(layoutData.scale.transformOrigin) : (animationInfo.data.scale != null ? new SizeValue(animationInfo.data.scale.transformOrigin) : null)) : (animationInfo.data.scale != null ? new SizeValue(animationInfo.data.scale.transformOrigin) : (layoutData.scale != null ? new SizeValue(layoutData.scale.transformOrigin) : null));
        SlotContent sizeAnimation = this.sizeAnimation;
        // The identity mapper goes first, and an action of kind 5 carrying the picked scale origin
        // goes second. scaleSpec is null when neither the layout nor the animation has a scale.
        ResultSlot sizeAnimationSlot = sizeAnimation != null ? sizeAnimation.resolve(DefaultMapper.identity, new XmlAttributeAction(scaleSpec, layoutInfo, animationInfo, (byte) 5)) : null;
        // The result bundles the three slots as kind 4, and any of them may be null.
        return new XmlAttributeAction(enterAnimationSlot, exitAnimationSlot, sizeAnimationSlot, (byte) 4);
    }
}
