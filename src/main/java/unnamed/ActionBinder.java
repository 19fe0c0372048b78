package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * action must be set before E runs; E invokes it unconditionally.
 */
public final class ActionBinder extends lbb implements o75 {

    public Function1 action;

    // Runs the action first, then the wrapped content.
    @Override
    public void E(mg9 drawContext) {
        this.action.invoke(drawContext);
        drawContext.Y1();
    }
}
