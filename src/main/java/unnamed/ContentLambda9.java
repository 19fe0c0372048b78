/*
 * A single Function1 that picks one of four behaviours by its kind byte, casting the two stored
 * objects and the argument to types fixed for each kind. Kind 1 adds pager scroll actions to a
 * semantics receiver. Every value other than 0, 1 and 2 adds a click action, a description and an
 * optional role. Kind 2 places a painter at a value read from a callback. Kind 0 registers a list
 * listener and returns a pair object instead of Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.pager.PagerState;

public final class ContentLambda9 implements Function1 {
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final byte kind;

    /**
     * Same fields as the other constructor, with the boolean taken first; either argument order
     * builds an equal object.
     */
    public ContentLambda9(boolean flag, Object first, Object second, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    public ContentLambda9(Object first, boolean flag, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    @Override
    public final Object invoke(Object object) {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        boolean flag = this.flag;
        switch (kind) {
            // For any kind other than 0, 1 and 2, first is the description label and second the
            // ActionState; when flag is set the role becomes RoleValue(0) before the click action
            // and the description are added.
            default: {
                String label = (String) first;
                ActionState actionState = (ActionState) second;
                SemanticsConfigurationHelper receiver = (SemanticsConfigurationHelper) object;
                if (flag) {
                    PropertyRef[] properties = ShareHelper.properties;
                    SemanticsKey roleKey = SemanticsPropertyKeys.role;
                    PropertyRef property = ShareHelper.properties[3];
                    receiver.set(roleKey, new RoleValue(0));
                }
                // The click handler wraps actionState in an ActionCallback of kind 0 and is
                // exposed with a null label.
                ActionCallback actionCallback = new ActionCallback(actionState, (byte) 0);
                PropertyRef[] properties = ShareHelper.properties;
                receiver.set(SemanticsActionKeys.onClick, new LabeledAction(null, actionCallback));
                ShareHelper.setDescription(receiver, label);
                return Unit.INSTANCE;
            }
            case 2: {
                Callback callback = (Callback) first;
                AbstractSizedPainter painter = (AbstractSizedPainter) second;
                ((TranslationAnimator) object).place(painter, 0, 0, ((Number) callback.getValue()).floatValue() + (flag ? 5.0F : 0.0F));
                return Unit.INSTANCE;
            }
            case 1: {
                PagerState pagerState = (PagerState) first;
                CoroutineScope scope = (CoroutineScope) second;
                SemanticsConfigurationHelper receiver = (SemanticsConfigurationHelper) object;
                // flag picks the axis: true registers page up and page down with PagerScrollAction
                // kinds 0 and 1, false registers page left and page right with kinds 2 and 3. Each
                // action uses the same pager state and coroutine scope.
                if (flag) {
                    PagerScrollAction backAction = new PagerScrollAction(pagerState, scope, (byte) 0);
                    PropertyRef[] properties = ShareHelper.properties;
                    receiver.set(SemanticsActionKeys.pageUp, new LabeledAction(null, backAction));
                    PagerScrollAction forwardAction = new PagerScrollAction(pagerState, scope, (byte) 1);
                    receiver.set(SemanticsActionKeys.pageDown, new LabeledAction(null, forwardAction));
                } else {
                    PagerScrollAction backAction = new PagerScrollAction(pagerState, scope, (byte) 2);
                    PropertyRef[] properties = ShareHelper.properties;
                    receiver.set(SemanticsActionKeys.pageLeft, new LabeledAction(null, backAction));
                    PagerScrollAction forwardAction = new PagerScrollAction(pagerState, scope, (byte) 3);
                    receiver.set(SemanticsActionKeys.pageRight, new LabeledAction(null, forwardAction));
                }
                return Unit.INSTANCE;
            }
            case 0: {
                ComposeSpacingHolder holder = (ComposeSpacingHolder) first;
                List list = (List) second;
                EditEvent event = (EditEvent) object;
                // The listener captures flag, the list and the holder, and it is registered on
                // holder.controller.listeners cast to ObserverRegistry.
                ListUpdateListener listener = new ListUpdateListener(flag, list, holder);
                ((ObserverRegistry) holder.controller.listeners).register(listener);
                // Unlike the other kinds, this one returns an ObjectPairLambda of kind 9 over the
                // holder and the listener just registered.
                return new ObjectPairLambda(holder, listener, (byte) 9);
            }
        }
    }
}
