/*
 * RequestHandler for a View that holds optional ActionMode, DatabaseTask and Runnable state next
 * to the callbacks passed in at construction. handle runs a u8 block built from this handler and
 * the ItemLayoutProvider through a MutatorMutex at default priority, so a newer call cancels one
 * still in progress. Three gw objects bound to this handler are created once at construction.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SelectionActionModeHandler implements RequestHandler {
    public ActionMode actionMode = null;
    public DatabaseTask callback = null;
    public Runnable finishAction = null;
    public final View view;
    public final Function1 onAction;
    public final Function0 onDismiss;
    public final MutatorMutex queue;
    public final ydh debouncer;
    public final gw onShow;
    public final gw onHide;

    public SelectionActionModeHandler(View view, Function1 function1, Function0 function0) {
        this.view = view;
        this.onAction = function1;
        this.onDismiss = function0;
        this.queue = new MutatorMutex();
        this.debouncer = new ydh(new gw(this, (byte) 0));
        this.onShow = new gw(this, (byte) 1);
        this.onHide = new gw(this, (byte) 2);
    }

    @Override
    public final Object handle(ItemLayoutProvider itemLayoutProvider, SuspendLambdaBase suspendLambdaBase) {
        Object objMutate = this.queue.mutate(MutatePriority.Default, new u8(this, itemLayoutProvider, null, (byte) 3), suspendLambdaBase);
        // When mutate has suspended, its suspension marker is passed up; otherwise Unit is
        // returned, whatever value mutate produced.
        return objMutate == CoroutineSingletons.COROUTINE_SUSPENDED ? objMutate : Unit.INSTANCE;
    }
}
