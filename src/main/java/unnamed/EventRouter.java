/*
 * Routes a value chosen in the UI to the owner's view model, with kind choosing both the field and
 * the action. Each branch casts the argument to its field's type, copies the captured ItemCallback
 * with only that field replaced, and passes the copy to update, apply or save. The trailing int
 * given to copy goes with the field: 5 with a size, 3 with a color spec, 6 with a background mode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventRouter implements Function1 {
    public final byte kind;
    public final HiltInjectedFragment owner;
    public final ItemCallback state;

    /**
     * kind is fixed here, so one instance always takes the same branch for every value it
     * receives.
     */
    public EventRouter(HiltInjectedFragment owner, ItemCallback state, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        HiltInjectedFragment from;
        ItemCallback state;
        TextSize size;
        ColorSpec spec;
        BackgroundMode mode;

        // Kinds: 0 size/update, 1 color/update, 2 mode/apply, 3 color/save, 4 size/apply, 5
        // color/apply, 6 size/save, 7 mode/update, and any other value mode/save.
        switch (kind) {
            case 0:
                from = this.owner;
                state = this.state;
                size = (TextSize) value;
                // getClass on the cast value throws NullPointerException on null, so a null
                // selection fails before the view model is reached; the same guard appears in
                // every branch.
                size.getClass();
                from.getViewModel().update(ItemCallback.copy(state, null, size, null, 5));
                return Unit.INSTANCE;
            case 1:
                from = this.owner;
                state = this.state;
                spec = (ColorSpec) value;
                spec.getClass();
                from.getViewModel().update(ItemCallback.copy(state, null, null, spec, 3));
                return Unit.INSTANCE;
            case 2:
                from = this.owner;
                state = this.state;
                mode = (BackgroundMode) value;
                mode.getClass();
                from.getViewModel().apply(ItemCallback.copy(state, mode, null, null, 6));
                return Unit.INSTANCE;
            case 3:
                from = this.owner;
                state = this.state;
                spec = (ColorSpec) value;
                spec.getClass();
                from.getViewModel().save(ItemCallback.copy(state, null, null, spec, 3));
                return Unit.INSTANCE;
            case 4:
                from = this.owner;
                state = this.state;
                size = (TextSize) value;
                size.getClass();
                from.getViewModel().apply(ItemCallback.copy(state, null, size, null, 5));
                return Unit.INSTANCE;
            case 5:
                from = this.owner;
                state = this.state;
                spec = (ColorSpec) value;
                spec.getClass();
                from.getViewModel().apply(ItemCallback.copy(state, null, null, spec, 3));
                return Unit.INSTANCE;
            case 6:
                from = this.owner;
                state = this.state;
                size = (TextSize) value;
                size.getClass();
                from.getViewModel().save(ItemCallback.copy(state, null, size, null, 5));
                return Unit.INSTANCE;
            case 7:
                from = this.owner;
                state = this.state;
                mode = (BackgroundMode) value;
                mode.getClass();
                from.getViewModel().update(ItemCallback.copy(state, mode, null, null, 6));
                return Unit.INSTANCE;
            // Kind 8, and any value not listed above, lands here and saves a background mode.
            default:
                from = this.owner;
                state = this.state;
                mode = (BackgroundMode) value;
                mode.getClass();
                from.getViewModel().save(ItemCallback.copy(state, mode, null, null, 6));
                return Unit.INSTANCE;
        }
    }
}
