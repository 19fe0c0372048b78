/*
 * A Function1 that fills an ItemListBuilder from a SwitchState, and the byte kind picks one of two
 * layouts. Kind 0 adds a single "search" entry tied to the state's search state and action
 * callback. Any other kind adds a status item while loading, or a single item when all four lists
 * are empty. It then adds one section for each list that has items, in the order incoming,
 * current, outgoing, suggested, each with an extra styled item beside it.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class SearchContentBuilder implements Function1 {
    public final byte kind;
    public final SwitchState state;

    public SearchContentBuilder(SwitchState switchState, byte b) {
        this.kind = b;
        this.state = switchState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SwitchState switchState = this.state;
                ItemListBuilder itemListBuilder = (ItemListBuilder) obj;
                // getClass() only serves as a null check on the builder.
                itemListBuilder.getClass();
                ComposeContentLambda3 composeContentLambda3 = new ComposeContentLambda3(switchState);
                ConnectionSections.addSearch(itemListBuilder, "search", new ComposableLambdaImpl(287789509, true, composeContentLambda3), switchState.searchState, switchState.onAction);
                return Unit.INSTANCE;
            default:
                SwitchState switchState2 = this.state;
                ItemListBuilder itemListBuilder2 = (ItemListBuilder) obj;
                itemListBuilder2.getClass();
                boolean z = switchState2.loaded;
                List list = switchState2.suggested;
                List list2 = switchState2.outgoing;
                List list3 = switchState2.current;
                List list4 = switchState2.incoming;
                Function1 function1 = switchState2.onAction;
                // The status item does not stop the sections below, so a list that already has
                // items still shows while loading.
                if (!z) {
                    StatusItemContent statusContent = new StatusItemContent(switchState2, (byte) 0);
                    ItemListBuilder.addKeyedItem(itemListBuilder2, null, new ComposableLambdaImpl(-1009777429, true, statusContent), 3);
                } else if (list4.isEmpty() && list3.isEmpty() && list2.isEmpty() && list.isEmpty()) {
                    ItemListBuilder.addKeyedItem(itemListBuilder2, null, AuthSessionKt.headlineStyle, 3);
                }
                if (!list4.isEmpty()) {
                    ConnectionSections.addSection(itemListBuilder2, "incoming", 2132018004, list4, function1);
                    // The extra item comes after the incoming section, none is added for current,
                    // and for outgoing and suggested it comes before the section.
                    ItemListBuilder.addKeyedItem(itemListBuilder2, null, AuthSessionKt.displayStyle, 3);
                }
                if (!list3.isEmpty()) {
                    ConnectionSections.addSection(itemListBuilder2, "current", 2132019578, list3, function1);
                }
                if (!list2.isEmpty()) {
                    ItemListBuilder.addKeyedItem(itemListBuilder2, null, AuthSessionKt.overlineStyle, 3);
                    ConnectionSections.addSection(itemListBuilder2, "outgoing", 2132017967, list2, function1);
                }
                if (!list.isEmpty()) {
                    ItemListBuilder.addKeyedItem(itemListBuilder2, null, AuthSessionKt.buttonStyle, 3);
                    ConnectionSections.addSection(itemListBuilder2, "suggested", 2132019595, list, function1);
                }
                return Unit.INSTANCE;
        }
    }
}
