/*
 * A one-argument callback whose behaviour depends on which constructor built it, recorded in kind.
 * The seven-argument constructor sets kind 0: each call registers labelled actions on a receiver,
 * depending on the sheet state's current value. The eight-argument constructor sets kind 1: each
 * call handles an item-list event by toggling the selection, sending an action to a channel, or
 * launching a coroutine that loads the chosen items. The Object-typed fields are shared between
 * both behaviours and cast back on every call, so each field's meaning depends on kind.
 */
package unnamed;

import androidx.camera.core.impl.ConfigProvider;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class EventDispatcher3 implements Function1 {
    /**
     * Only 0 and 1 are ever assigned; 0 selects the sheet branch, and any other value falls into
     * the list-event branch.
     */
    public final byte kind;
    /**
     * Holds the sheet state for kind 0 and the item list for kind 1; list, stateFlow and callback
     * hold the three action labels for kind 0.
     */
    public final Object items;
    public final boolean enabled;
    public final Object list;
    public final Object stateFlow;
    public final CoroutineScope scope;
    public final Object callback;
    public final Object handler;

    public EventDispatcher3(List list, boolean z, List list2, zib channel, PhotoActions photoActions, CoroutineScope coroutineScope, ItemsLoader itemsLoader, MutableState selectionState) {
        // Kind 1 makes invoke use the list-event branch.
        this.kind = 1;
        this.items = list;
        this.enabled = z;
        this.list = list2;
        this.stateFlow = channel;
        this.scope = coroutineScope;
        this.callback = itemsLoader;
        this.handler = selectionState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                x3h sheetState = (x3h) this.items;
                xp draggableState = sheetState.d;
                String str = (String) this.list;
                String str2 = (String) this.stateFlow;
                String str3 = (String) this.callback;
                Function0 function0 = (Function0) this.handler;
                uqg receiver = (uqg) obj;
                // When disabled, nothing is registered and the call only returns Unit.
                if (this.enabled) {
                    receiver.c(cqg.v, new t4(str, new DispatchingFunction0(function0, (byte) 21)));
                    // At most two actions are registered per call: the first one always, then
                    // either the cqg.t action if the current value is PartiallyExpanded, or the
                    // cqg.u action if e() reports that PartiallyExpanded is available; otherwise
                    // only the first.
                    if (((y3h) draggableState.g.getValue()) == y3h.PartiallyExpanded) {
                        receiver.c(cqg.t, new t4(str2, new LambdaDispatcher(sheetState, this.scope, sheetState, (byte) 17)));
                    } else if (draggableState.e().d(y3h.PartiallyExpanded)) {
                        receiver.c(cqg.u, new t4(str3, new ActionFunction(sheetState, this.scope, (byte) 28)));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                List itemList = (List) this.items;
                List selection = (List) this.list;
                zib channel = (zib) this.stateFlow;
                ItemsLoader itemsLoader = (ItemsLoader) this.callback;
                MutableState selectionState = (MutableState) this.handler;
                ItemListEvent event = (ItemListEvent) obj;
                // Throws NullPointerException for a null event before any branch runs.
                event.getClass();
                Object id = null;
                // getOrNull turns an out-of-range index into a null id instead of throwing. If
                // selection is enabled and an id exists, membership is toggled; otherwise the
                // index is sent as an ItemClickAction.
                if (event instanceof ProgressEvent) {
                    int index = ((ProgressEvent) event).index;
                    TourItem2 tourItem2 = (TourItem2) CollectionsKt.getOrNull(itemList, index);
                    if (tourItem2 != null) {
                        id = tourItem2.getId();
                    }
                    if (this.enabled && id != null) {
                        // The toggle starts from the selection list captured at construction, not
                        // from the state's current value. For example, with selection [a, b], id b
                        // gives [a] and id c gives [a, b, c]; minus and plus return new lists.
                        selectionState.setValue(selection.contains(id) ? CollectionsKt.minus(selection, id) : CollectionsKt.plus(selection, id));
                    } else {
                        channel.b(new ItemClickAction(index));
                    }
                } else if (event.equals(ClickEvent.INSTANCE)) {
                    channel.b(ClickAction.INSTANCE);
                } else if (event instanceof PayloadEvent) {
                    channel.b(new PayloadAction(((PayloadEvent) event).payload));
                } else if (event instanceof ToggleSelectionEvent) {
                    TourItem2 tourItem2 = (TourItem2) CollectionsKt.getOrNull(itemList, ((ToggleSelectionEvent) event).index);
                    if (tourItem2 != null) {
                        id = tourItem2.getId();
                    }
                    if (id != null) {
                        selectionState.setValue(selection.contains(id) ? CollectionsKt.minus(selection, id) : CollectionsKt.plus(selection, id));
                    }
                } else if (event.equals(ClearSelectionEvent.INSTANCE)) {
                    selectionState.setValue(on5.a);
                } else if (event instanceof IndicesEvent) {
                    // Indices with no item are skipped. The coroutine is launched on this.scope
                    // even when no index matched.
                    Iterable iterable = ((IndicesEvent) event).indices;
                    ArrayList arrayList = new ArrayList();
                    for (Number number : (Iterable<Number>) iterable) {
                        TourItem2 tourItem22 = (TourItem2) CollectionsKt.getOrNull(itemList, number.intValue());
                        if (tourItem22 != null) {
                            arrayList.add(tourItem22);
                        }
                    }
                    Coroutines.launch(this.scope, null, null, new SuspendTask(itemsLoader, arrayList, null, (byte) 22), 3);
                } else {
                    // Any event type not matched above goes to Unreachable.throwUnsupported.
                    if (!(event instanceof PlatformIndicesEvent)) {
                        Unreachable.throwUnsupported();
                        return id;
                    }
                    // On API levels below 29 this event is ignored. On 29 and above, the work is
                    // launched on the config provider's own scope, and only when at least one
                    // index matched an item.
                    if (Build.VERSION.SDK_INT >= 29) {
                        ConfigProvider configProvider = itemsLoader.config;
                        Iterable iterable2 = ((PlatformIndicesEvent) event).indices;
                        ArrayList arrayList2 = new ArrayList();
                        for (Number number : (Iterable<Number>) iterable2) {
                            TourItem2 tourItem23 = (TourItem2) CollectionsKt.getOrNull(itemList, number.intValue());
                            if (tourItem23 != null) {
                                arrayList2.add(tourItem23);
                            }
                        }
                        if (!arrayList2.isEmpty()) {
                            Coroutines.launch(configProvider.b, null, null, new SuspendBlockLambda(arrayList2, configProvider, null, (byte) 7), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 0; the three strings are the labels of the actions registered in invoke.
     */
    public EventDispatcher3(boolean z, x3h sheetState, String str, String str2, String str3, Function0 function0, CoroutineScope coroutineScope) {
        this.kind = 0;
        this.enabled = z;
        this.items = sheetState;
        this.list = str;
        this.stateFlow = str2;
        this.callback = str3;
        this.handler = function0;
        this.scope = coroutineScope;
    }
}
