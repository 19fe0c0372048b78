/*
 * Three small suspend lambdas in one class, each combining a selection flag with a list, with the
 * variant chosen by kind. invoke creates a fresh instance of the same kind, copies the arguments
 * into its list and flag fields, and runs invokeSuspend at once, so no step here suspends. Kinds 0
 * and 2 choose between an empty list and the given list, and kind 1 turns avalanche region items
 * into warning models.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;

public final class SelectionContinuation extends SuspendLambdaBase implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the fresh instance just before invokeSuspend reads it; the instance invoke
     * is called on is never changed.
     */
    public List list;
    public boolean flag;
    public final byte $targetType;

    public SelectionContinuation(int i, Continuation continuation2, byte b) {
        super(i, continuation2);
        this.$targetType = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object result;
        switch ($targetType) {
            case 0: {
                boolean selected = ((Boolean) obj).booleanValue();
                List items = (List) obj2;
                Continuation continuation = (Continuation) obj3;
                // A new instance is built for each call, so separate invocations never share list
                // and flag; arity 3 matches Function3.
                SelectionContinuation lambda = new SelectionContinuation(3, continuation, (byte) 0);
                lambda.flag = selected;
                lambda.list = items;
                result = lambda.invokeSuspend(Unit.INSTANCE);
                break;
            }
            case 1: {
                // Kind 1 takes the list first and the flag second, the reverse of the other kinds.
                List items = (List) obj;
                boolean selected = ((Boolean) obj2).booleanValue();
                Continuation continuation = (Continuation) obj3;
                SelectionContinuation lambda = new SelectionContinuation(3, continuation, (byte) 1);
                lambda.list = items;
                lambda.flag = selected;
                result = lambda.invokeSuspend(Unit.INSTANCE);
                break;
            }
            default: {
                boolean selected = ((Boolean) obj).booleanValue();
                List items = (List) obj2;
                Continuation continuation = (Continuation) obj3;
                SelectionContinuation lambda = new SelectionContinuation(3, continuation, (byte) 2);
                lambda.flag = selected;
                lambda.list = items;
                result = lambda.invokeSuspend(Unit.INSTANCE);
                break;
            }
        }
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        switch ($targetType) {
            case 0: {
                boolean selected = this.flag;
                List items = this.list;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if obj carries a failure result, before any work is done.
                ValueEncoder.throwIfFailure(obj);
                // Selected yields an empty list, otherwise the items: true gives [], and false
                // with [a, b] gives [a, b].
                result = selected ? EmptyList.INSTANCE : items;
                break;
            }
            case 1: {
                List items = this.list;
                boolean selected = this.flag;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ValueEncoder.throwIfFailure(obj);
                AvalancheWarningsListItemModel holder;
                // An empty input list gives null rather than a model with no entries.
                if (items.isEmpty()) {
                    holder = null;
                } else {
                    // Presized from the items' size through the helper, with 10 passed as the
                    // default.
                    ArrayList models = new ArrayList(CollectionUtils2.collectionSizeOrDefault(items, 10));
                    for (AvalancheRegionItem avalancheRegionItem : (List<AvalancheRegionItem>) items) {
                        // Every model receives the same selected flag, plus the region id, warning
                        // level and service name from its item.
                        models.add(new AvalancheRegionWarningModel(avalancheRegionItem.regionId, selected, avalancheRegionItem.level.getLevel(), avalancheRegionItem.serviceInfo.name));
                    }
                    holder = new AvalancheWarningsListItemModel(models);
                }
                result = holder;
                break;
            }
            default: {
                boolean selected = this.flag;
                List items = this.list;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ValueEncoder.throwIfFailure(obj);
                // The opposite of kind 0: unselected yields an empty list, and selected yields the
                // items.
                result = !selected ? EmptyList.INSTANCE : items;
                break;
            }
        }
        return result;
    }
}
